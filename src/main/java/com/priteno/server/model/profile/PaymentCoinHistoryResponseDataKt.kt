/*
 * Defines compile-time string labels for coin transaction kinds. JvmName puts them in
 * PaymentCoinHistoryResponseDataKt, where Java callers reach them as static fields.
 * SPIN_COINS_LABEL holds spaced text, unlike the other keys.
 */
@file:JvmName("PaymentCoinHistoryResponseDataKt")

package com.priteno.server.model.profile

const val CHAT_THEME_LABEL = "chat_theme"
const val HOOK_LABEL = "hook"
const val ACTIVITY_REWARD_LABEL = "activityReward"
const val BUY_COINS_LABEL = "buyProduct"
const val SURVEY_REWARD_LABEL = "coins_for_survey"
const val SPIN_LABEL = "spin"
const val REPORT_LABEL = "reportedUserBecomeScammer"
const val DESCRIPTION_REWARD_LABEL = "addLongDescription"
const val SPIN_COINS_LABEL = "Spin coins"
const val NEW_BLIND_DATE_LABEL = "new_blind_date"
const val SUPER_BOOST_PURCHASE_LABEL = "super_boost_purchase"
