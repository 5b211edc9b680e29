/*
 * Lists the settings actions, each tied to the string resource shown as its title. Blank lines
 * group the entries into related sections.
 */
package com.priteno.model

import androidx.annotation.StringRes
import com.priteno.R

/**
 * title is a resource id, not text, and must be resolved through Resources before display.
 */
enum class SettingsActionEnum(@StringRes val title: Int) {
    DISGUISE(R.string.disguise),
    CUSTOMIZE_NOTIFICATIONS(R.string.customise_notifications),
    LAUNCH_PROTECTION(R.string.launch_protection),

    REGISTERED_VIA_FACEBOOK(R.string.registered_with_facebook),
    REGISTERED_VIA_SNAPCHAT(R.string.registered_with_snapchat),
    REGISTERED_VIA_TIK_TOK(R.string.registered_with_tiktok),


    EMAIL(R.string.email_address),
    PASSWORD(R.string.password),
    ACCOUNT_STATUS(R.string.account_status),
    INSTAGRAM_CONNECT(R.string.connect_instagram),
    RESTRICTED_USERS(R.string.restricted_users),

    NOTIFICATIONS(R.string.notifications),
    NOTIFICATION_SUMMARY(R.string.weekly_sparkler),
    NOTIFICATION_IN_APP(R.string.in_app),
    NOTIFICATION_PUSH(R.string.push_notifications),
    /**
     * Shares R.string.email_address with EMAIL, so both rows show the same title; tell them apart
     * by the constant, not by the text.
     */
    NOTIFICATION_EMAIL(R.string.email_address),

    SUPPORT(R.string.support),
    RATE_APP(R.string.rate_app),
    CONTACT_US(R.string.contact_us),

    DO_NOT_SELL(R.string.do_not_sell_my_info),
    CANCEL_SUBSCRIPTION(R.string.cancel_subscription),
    CAN_USE_APP_FOR_FREE(R.string.can_use_for_free),
    FREE_PREMIUM_SUBSCRIPTION(R.string.free_premium_subscription),

    LEGAL_INFO(R.string.legal_information),
    TERMS_OF_USE(R.string.terms_of_use),
    PRIVACY_POLICY(R.string.privacy_policy),

    TUTORIAL(R.string.tutorial),
    LIKE_HISTORY(R.string.like_history),
    SECRET_CHATS(R.string.created_secret_chat),

    /**
     * The free and paid verify-badge actions use separate title resources.
     */
    VERIFY_BADGE_FREE(R.string.badges_verify),
    VERIFY_BADGE_PAID(R.string.badges_verify_badge),
    FEATURE_REQUEST(R.string.feature_request),
    DIGITAL_SAFETY_TIPS(R.string.digital_safety_tips),
    REMOVE_ADS(R.string.remove_ads),
    ADD_EMAIL_PASSWORD(R.string.add_email_and_password)
}
