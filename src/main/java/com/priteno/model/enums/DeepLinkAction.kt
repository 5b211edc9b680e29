/*
 * Recognises deep links and chooses the action they request. getActionByUrl walks the constants in
 * declaration order, stores the parsed Uri (and sometimes args) on the constant that wins, and
 * returns it. getArgument and the two reset-password readers then read that stored uri, so they
 * must run after getActionByUrl and see only the latest link matched for that constant.
 */
package com.priteno.model.enums

import android.content.Context
import android.net.Uri
import com.priteno.R
import com.priteno.model.ResetPasswordData
import com.priteno.utils.DebugLogger
import com.priteno.utils.PrefsStore

enum class DeepLinkAction(private val action: String) {
    RESET_PASSWORD("/FTNcrmPassRecovery"),
    RESET_PASSWORD_VIA_SMS("/FTNmsisdnCode"),
    ACTIVITY_VIEWS("/views"),
    MESSENGER("/messenger"),
    CANCEL_SUBSCRIPTION("cancelSubscription"),
    MEMBERSHIP("/pay/membership"),
    OPEN_PROFILE("profile"),
    OPEN_PROFILE_PHOTOS("profilephotos"),
    OPEN_OWN_PROFILE("/profile"),
    OPEN_CHAT("chat/with/"),
    LIKE_BOOK("hotOrNot"),
    STORIES("stories"),
    UNSUBSCRIBE("/account/unsubscribe"),
    EMAIL_SETTINGS("unsubscribe"),
    ACTIVITY_LIKES("likes"),
    MATCHES("matches"),
    DAILY_REWARDS("dailyrewards"),
    SUPER_SPIN("superspin"),
    PRIVACY_SETTINGS("privacySettings"),
    STORY_REACTIONS("reactions"),
    FREE_SPIN("freespin"),
    LB_FILTER("likebookFilter"),
    RATING("myRating"),
    LAUNCH_PROTECTION("launchProtection"),
    CUSTOMIZE_PUSH("customizePush"),
    NOTIFICATIONS_PANEL("notificationsPanel"),
    MICRO_FEATURES("microfeatures"),
    CREDITS("credits"),
    AI_ASSISTANT_CHAT("AIAssistantChat");


    /**
     * args and uri live on the shared enum constant. Every parse clears args; uri keeps the value
     * from the last matched link until a later match overwrites it.
     */
    var args: String? = null
    var uri: Uri? = null

    /**
     * Reads a query parameter from the last stored link; null if no link has matched this constant
     * yet or the parameter is absent.
     */
    fun getArgument(key: String?): String? {
        return uri?.getQueryParameter(key)
    }

    // Expected path: .../code/{code}/key/{key}/emltrack/{emltrack}/uniqId/{uniqId}
    fun getResetPasswordData(): ResetPasswordData? {
        // The returns inside let leave the whole function, so any missing segment gives null.
        // Segments [x, y, z, code, A, key, B, emltrack, C, uniqId, D] give ResetPasswordData(A, B,
        // C, D).
        val preparedData = uri?.pathSegments?.let { parts ->
            val codeName = parts.getOrNull(3) ?: return null
            val keyName = parts.getOrNull(5) ?: return null
            val emlTrackName = parts.getOrNull(7) ?: return null
            val uniqIdName = parts.getOrNull(9) ?: return null
            when {
                codeName == "code" && keyName == "key" && emlTrackName == "emltrack" && uniqIdName == "uniqId" -> {
                    val codeValue = parts.getOrNull(4) ?: return null
                    val keyValue = parts.getOrNull(6) ?: return null
                    val emlTrackValue = parts.getOrNull(8) ?: return null
                    val uniqIdValue = parts.getOrNull(10) ?: return null
                    ResetPasswordData(codeValue, keyValue, emlTrackValue, uniqIdValue)
                }
                else -> null
            }
        }
        return preparedData
    }

    fun getResetPasswordDataViaSms(): ResetPasswordData? {
        // Needs segment 2 to be the SMS action without its slash, takes segment 3 as the code, and
        // needs a non-empty phone number already saved in PrefsStore; otherwise null.
        val preparedData = uri?.pathSegments?.let { parts ->
            val action = parts.getOrNull(2) ?: return null
            val code = parts.getOrNull(3) ?: return null
            val number = PrefsStore.resetPasswordViaPhoneNumber
            when {
                action == "FTNmsisdnCode" && number.isNotEmpty() -> {
                    ResetPasswordData(code, msisdn = number)
                }
                else -> null
            }
        }
        return preparedData
    }

    companion object {

        fun getActionByUrl(url: String?, context: Context): DeepLinkAction? {
            // A null url returns null before any shared state changes.
            val uri = Uri.parse(url ?: return null)
            // Clears args on every constant so an earlier link's argument cannot carry over; uri
            // is left as it was.
            values().forEach { it.args = null }
            url?.let { DebugLogger.debug("Link", url) }
            url?.let { link ->
                DeepLinkAction.values().forEach { deepLink ->
                    if (link.contains(context.getString(R.string.reset_password_url)) || link.contains(context.getString(R.string.deep_link_host)) || link.contains(context.getString(R.string.android_deep_link_host_eur))) {
                        if (link.contains(RESET_PASSWORD.action) && deepLink == RESET_PASSWORD) {
                            deepLink.uri = uri
                            return@getActionByUrl deepLink
                        }
                        if (link.contains(RESET_PASSWORD_VIA_SMS.action) && deepLink == RESET_PASSWORD_VIA_SMS) {
                            deepLink.uri = uri
                            return@getActionByUrl deepLink
                        }
                        // When open equals an action exactly, that constant wins: open=likes
                        // returns ACTIVITY_LIKES.
                        val queryParam = uri.getQueryParameter("open")
                        if (queryParam != null) {
                            if (queryParam == deepLink.action) {
                                // Later non-empty parameters overwrite earlier ones, so package
                                // beats tab, which beats fromUserId.
                                uri.getQueryParameter("fromUserId")?.takeIf { it.isNotEmpty() }
                                    ?.let { deepLink.args = it }
                                uri.getQueryParameter("tab")?.takeIf { it.isNotEmpty() }
                                    ?.let { deepLink.args = it }
                                uri.getQueryParameter("package")?.takeIf { it.isNotEmpty() }
                                    ?.let { deepLink.args = it }
                                deepLink.uri = uri
                                return@getActionByUrl deepLink
                            } else {
                                // For open=chat/with/42, the text after the first slash, with/42,
                                // becomes args.
                                if (queryParam.contains(deepLink.action) && deepLink == OPEN_CHAT) {
                                    if (queryParam.indexOf("with/") != -1) {
                                        deepLink.args = queryParam.substring(queryParam.indexOf("/") + 1)
                                    }
                                    deepLink.uri = uri
                                    return@getActionByUrl deepLink
                                }
                            }
                        }
                        // This substring fallback runs only if open is absent or names no known
                        // action, so a known open value is not taken by an earlier constant.
                        if (link.contains(deepLink.action) && (queryParam == null || values().none { it.action == queryParam })) {
                            deepLink.uri = uri
                            return@getActionByUrl deepLink
                        }
                    } else if (link.contains(deepLink.action)) {
                        deepLink.uri = uri
                        return@getActionByUrl deepLink
                    }
                }
            }
            return@getActionByUrl null
        }
    }

}
