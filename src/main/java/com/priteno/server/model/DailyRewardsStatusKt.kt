/*
 * Holds reward labels private to this file and the grand-prize day number.
 */
@file:JvmName("DailyRewardsStatusKt")

package com.priteno.server.model

private const val LIKEBOOK_BOOST_LABEL = "likebookBoost"
private const val HOOK_LABEL = "hook"
private const val COINS_LABEL = "coins"
const val GRAND_PRIZE_DAY = 10
