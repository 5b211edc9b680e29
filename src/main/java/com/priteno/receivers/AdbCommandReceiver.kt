/*
 * Turns debug broadcasts into app actions. The intent's action string is matched against the value
 * of each AdbCommand entry. The matching branch reads string extras and then calls the manager
 * singletons, writes test values to PrefsStore, or shows a toast. Numbers and booleans always
 * arrive as strings and are parsed in place, with fallbacks such as 0 or -1. ScreenKey and
 * FeatureKey hold the second-level names that some commands take from an extra, matched after
 * upper-casing it.
 */
package com.priteno.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.priteno.fragments.DismissDialogFragment
import com.priteno.managers.ActivityCounterManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.AuthManager
import com.priteno.managers.AuthManager.SessionEvent
import com.priteno.managers.ChatManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.LightSensorManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.PushMessageManager
import com.priteno.managers.PushNotificationManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.SplitManager
import com.priteno.model.NotificationMessage
import com.priteno.model.SplitSetting
import com.priteno.model.TestPushMessage
import com.priteno.model.enums.BoostInfoItem
import com.priteno.receivers.AdbCommandReceiver.AdbCommand.*
import com.priteno.receivers.AdbCommandReceiver.ScreenKey.*
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.RateUsScenarioKey
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.SplitType
import com.priteno.utils.DebugLogger
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.StoryViewModel
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.util.Locale

/**
 * Handles debug commands delivered as broadcasts (logged under the "ADB_COMMAND" tag).
 */
@Suppress("DEPRECATION")
class AdbCommandReceiver: BroadcastReceiver() {

    companion object {
        const val DEFAULT_CODE = 0
    }


    /**
     * Each entry carries the exact action string it answers to, and onReceive compares that value,
     * not the entry name. Several differ from their names: SHOW_LIKE_BOOK_UNDO answers to
     * "LIKEBOOK_UNDO", and COMMAND_SHOW_CHAT_COUNTER answers to "SHOW_CHAT_COUNTER". Changing a
     * value changes the action string that must be broadcast.
     */
    enum class AdbCommand(val value: String) {
        SHOW_USER("SHOW_USER"),
        SHOW_TEST_PUSH("SHOW_TEST_PUSH"),
        SHOW_MATCH_FRAGMENT("SHOW_MATCH_FRAGMENT"),
        AUTO_LOGIN("AUTO_LOGIN"),
        SHOW_SCREEN("SHOW_SCREEN"),
        CHANGE_IP_ADDRESS("CHANGE_IP_ADDRESS"),

        SHOW_MY_USER_ID("SHOW_MY_USER_ID"),

        ACTIVATE_ACTIVITY_LIKEBOOK_BOOSTER("ACTIVITY_LIKEBOOK_BOOSTER"),
        SHOW_LIKE_BOOK_UNDO("LIKEBOOK_UNDO"),

        FULL_SCREEN_STORY_PROMO("FULL_SCREEN_STORY_PROMO"),
        CREATE_STORY_PROMO("CREATE_STORY_PROMO"),
        SHOW_PP_EXCHANGING_COINS_FOR_BOOSTERS("SHOW_PP_EXCHANGING_COINS_FOR_BOOSTERS"),
        ENABLE_PHOTO_MOTIVATION_FREE_COINS_BANNER("ENABLE_PHOTO_MOTIVATION_FREE_COINS_BANNER"),
        ENABLE_LIKEBOOK_BOOSTER_BANNER("ENABLE_LIKEBOOK_BOOSTER_BANNER"),
        SHOW_NOTIFICATION_BOOSTER_BUY("SHOW_NOTIFICATION_BOOSTER_BUY"),
        SHOW_NOTIFICATION_BOOSTER_ACTIVATION("SHOW_NOTIFICATION_BOOSTER_ACTIVATION"),
        COMMAND_SHOW_CHAT_COUNTER("SHOW_CHAT_COUNTER"),
        COMMAND_SHOW_VISITOR_COUNTER("SHOW_VISITOR_COUNTER"),
        SET_SEARCH_DEBUG("SET_SEARCH_DEBUG"),
        ENABLE_SCREENSHOT("ENABLE_SCREENSHOT"),

        SHOW_PP_SPLIT_VERSION("SHOW_PP_SPLIT_VERSION"),

        CHANGE_NOTIF_DURATION("CHANGE_NOTIF_DURATION"),
        PART_RELEASE_COOKIE("PART_RELEASE_COOKIE"),
        SOCKET_MSG("SOCKET_MSG"),

        /**
         * Sent as "ADD_SPLIT". With both split extras it forces a split value, and with either
         * extra missing it clears the forced split.
         */
        COMMAND_ADD_SPLIT("ADD_SPLIT"),
        SHOW_LOCAL_NOTIFICATION("LOCAL_NOTIFICATION"),

        SHOW_BLIND_USER("SHOW_BLIND_USER"),

        CHANGE_TOP_STORIES_LIST_SIZE("CHANGE_TOP_STORIES_LIST_SIZE"),
        CHAT_MESSAGE("CHAT_MESSAGE"),
        SHOW_USER_NAME_DECLINED_NOTIFICATION("SHOW_USER_NAME_DECLINED_NOTIFICATION"),
        AI_ASSISTANT_BANNER_PERIOD("AI_ASSISTANT_BANNER_PERIOD"),
        LB_GPT_BANNER_PERIOD("LB_GPT_BANNER_PERIOD"),
        FREE_AI_ASSISTANT_NOTIFICATION_PERIOD("FREE_AI_ASSISTANT_NOTIFICATION_PERIOD"),
        SHOW_FLIRY("SHOW_FLIRY"),
        RATE_US_SCENARIO("RATE_US_SCENARIO"),

        CHANGE_CDN_CACHE("CHANGE_CDN_CACHE"),
        CHANGE_DEEP_LINK_DELAY("CHANGE_DEEP_LINK_DELAY");
    }

    /**
     * Covers the Rx subscribe calls in AUTO_LOGIN and SHOW_MY_USER_ID, whose returned
     * subscriptions are not kept. Each of those streams finishes through take(1).
     */
    @SuppressLint("CheckResult")
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or action ends the call before any lookup.
        val action = intent?.action ?: return
        if (intent == null) {
            return
        }
        // Linear search over all entries by value. An unknown action yields null, which reaches
        // the final else and does nothing. For example, action "LIKEBOOK_UNDO" selects
        // SHOW_LIKE_BOOK_UNDO, while the string "SHOW_LIKE_BOOK_UNDO" matches no entry.
        when(AdbCommand.values().firstOrNull { it.value == action }) {
            COMMAND_SHOW_CHAT_COUNTER -> {
                // The count becomes 0 when the extra is absent, null or not an integer. For
                // example, "7" gives 7 and "abc" gives 0.
                val count = if (intent.hasExtra("count")) (intent.getStringExtra("count") ?: "0").toIntOrNull() ?: 0 else 0
                ChatManager.setPendingCount(count)
            }
            COMMAND_SHOW_VISITOR_COUNTER -> {
                val count = if (intent.hasExtra("count")) (intent.getStringExtra("count") ?: "0").toIntOrNull() ?: 0 else 0
                // The same parsed count is passed for both numeric arguments.
                ActivityCounterManager.updateActivityCounter(ActivityCounterManager.ActivityType2.VISITORS, count, count)
            }
            SHOW_USER ->
                if (intent.hasExtra("user_id")) {
                    // apply runs only for a non-null id, which is this inside the block.
                    intent.getStringExtra("user_id")?.apply {
                        AppManager.openGuestProfile(this, false)
                    }
                }
            // push_data takes priority. When it is present, this path always returns, so
            // rich_push_data is never read in the same broadcast.
            SHOW_TEST_PUSH -> {
                if (intent.hasExtra("push_data")) {
                    val data = intent.getStringExtra("push_data")
                    try  {
                        // A null result from fromJson, for example the JSON literal null, returns
                        // from onReceive without dispatching anything.
                        val testMessage = Gson().fromJson(
                            data, TestPushMessage::class.java
                        ) ?: return
                        // Copies the test fields into a NotificationMessage. The type string goes
                        // through setAction rather than a plain field.
                        val message = NotificationMessage().also {
                            it.message = testMessage.message
                            it.tc = testMessage.tc
                            it.userId = testMessage.userId
                            it.setAction(testMessage.type)
                        }
                        PushNotificationManager.dispatchMessage(message)
                    } catch (ex: JsonParseException) {
                        DebugLogger.error("ADB_COMMAND", "Invalid JSON: ${ex.message}")
                        return
                    }
                    return
                }
                if (intent.hasExtra("rich_push_data")) {
                    val data = intent.getStringExtra("rich_push_data")
                    try {
                        // The JSON is deserialized straight into a RemoteMessage and handed on. A
                        // null result returns before processRemoteMessage is called.
                        PushMessageManager.processRemoteMessage(
                            Gson().fromJson(data, RemoteMessage::class.java) ?: return
                        )
                    } catch (ex: JsonParseException) {
                        DebugLogger.error("ADB_COMMAND", "Invalid JSON: ${ex.message}")
                        return
                    }
                }
            }
            SHOW_MATCH_FRAGMENT -> {
                if (intent.hasExtra("user_id")) {
                    intent.getStringExtra("user_id")?.apply {
                        AppManager.openUserChat(this)
                    }
                }
            }
            CHAT_MESSAGE -> {
                // Both extras must be present. A null value for either becomes an empty string
                // through orEmpty before the send.
                if (intent.hasExtra("chat_message") && intent.hasExtra("chat_to_id")) {
                    val chatId = intent.getStringExtra("chat_to_id").orEmpty()
                    val chatMessage = intent.getStringExtra("chat_message").orEmpty()
                    ChatManager.sendTextMessage(userId = chatId, text = chatMessage)
                }
            }
            FREE_AI_ASSISTANT_NOTIFICATION_PERIOD -> {
                if (intent.hasExtra("period")) {
                    // An absent or non-numeric period is stored as -1.
                    val v = intent.getStringExtra("period")?.toLongOrNull() ?: -1L
                    PrefsStore.aiAssistantNotificationTestPeriod = v
                }
            }
            // period and duration are handled independently, so one broadcast may set either or
            // both. Each falls back to -1 when it is not a number.
            AI_ASSISTANT_BANNER_PERIOD -> {
                if (intent.hasExtra("period")) {
                    val v = intent.getStringExtra("period")?.toLongOrNull() ?: -1L
                    PrefsStore.aiAssistantBannerTestRepeatPeriod = v
                }
                if (intent.hasExtra("duration")) {
                    val p = intent.getStringExtra("duration")?.toLongOrNull() ?: -1L
                    PrefsStore.aiAssistantBannerTestPeriod = p
                }
            }
            LB_GPT_BANNER_PERIOD -> {
                if (intent.hasExtra("period")) {
                    // This period is parsed as Int, not Long, and also falls back to -1.
                    val v = intent.getStringExtra("period")?.toIntOrNull() ?: -1
                    PrefsStore.chatGptBannerTestPeriod = v
                }
            }
            SHOW_FLIRY -> {
                AiAssistantManager.showFlirty()
            }
            // The login token is used only after the first LOGOUT or NO_SESSION event. The first
            // AUTH event after that opens the LikeBook screen. An already active session therefore
            // blocks the login until it ends.
            AUTO_LOGIN -> {
                if (intent.hasExtra("auto_login_key")) {
                    intent.getStringExtra("auto_login_key")?.apply {
                        AuthManager.observeSessionEvents()
                            .filter {
                                it == SessionEvent.LOGOUT || it == SessionEvent.NO_SESSION
                            }
                            .take(1)
                            .switchMap {
                                // this is the auto_login_key string captured by apply. Because the
                                // call sits inside switchMap, it runs once, when the first
                                // qualifying session event arrives. The AUTH listener is
                                // subscribed right after that call.
                                AuthManager.loginWithToken(this)
                                AuthManager.observeSessionEvents()
                                    .filter { it == SessionEvent.AUTH }
                                    .take(1)
                            }
                            .subscribe {
                                AppManager.openLikeBook()
                            }

                    }
                }
            }
            SHOW_SCREEN -> {
                if (intent.hasExtra("screen_key")) {
                    intent.getStringExtra("screen_key")?.apply {

                        try {
                            // The key is upper-cased with the default locale and must then equal a
                            // ScreenKey name. For example, "chats" becomes CHATS. An unknown name
                            // makes valueOf throw IllegalArgumentException, which the empty catch
                            // below swallows.
                            val screenKey = ScreenKey.valueOf(this.uppercase(Locale.getDefault()))
                            // Keys without a branch here, such as STORIES or CREDITS_PP, reach the
                            // empty else and do nothing.
                            when (screenKey) {
                                HOME ->
                                    AppManager.openLikeBookTab()
                                ScreenKey.CHATS ->
                                    AppManager.openChats()
                                ACTIVITY ->
                                    AppManager.showActivityTab(null)
                                MY_PROFILE ->
                                    AppManager.openOwnProfile()
                                SETTINGS ->
                                    AppManager.showSettings()
                                INFO_POPUP_TOP_IN_LB ->
                                    DialogManager.showBoostInfoDialog(BoostInfoItem.PROFILE)
                                NO_PHOTO_FRAGMENT ->
                                    AppManager.subscribeToStateChanges()
                                PROTECT_APP_PROMO ->
                                    AppManager.showLaunchProtection()
                                CANCEL_FLOW ->
                                    AppManager.showUnsubscribeReason(null)
                                INSTAGRAM_SUCCESS ->
                                    DialogManager.showDialog(DismissDialogFragment())
                                FREE_SPIN -> AppManager.showFreeSpin()
                                FREE_PREMIUM -> AppManager.showFreePremium()
                                else -> { }
                            }
                        }  catch (ex: IllegalArgumentException) {

                        }
                    }
                }
            }
            CHANGE_IP_ADDRESS -> {
                // With both extras, the cookie is set to the given address. With only the cookie
                // name, it is set to an empty string, which the log reports as removed. With
                // neither, only an error is logged.
                if (intent.hasExtra("ip_address") && intent.hasExtra("spoof_ip_cookie_name")) {
                    val cookieName = intent.getStringExtra("spoof_ip_cookie_name")!!
                    val ipAddress = intent.getStringExtra("ip_address")!!
                    AuthManager.setSpoofIpCookie(cookieName, ipAddress)
                } else if (intent.hasExtra("spoof_ip_cookie_name")) {
                    val cookieName = intent.getStringExtra("spoof_ip_cookie_name")!!
                    AuthManager.setSpoofIpCookie(cookieName, "")
                    DebugLogger.error("ADB_COMMAND", "IP cookie removed \"spoof_ip_cookie_name\"")
                } else {
                    DebugLogger.error("ADB_COMMAND", "Missed extra \"ip_address\" and \"ip_address\"")
                }
            }
            SHOW_MY_USER_ID -> {
                // Waits for the first profile that is not EMPTY_PROFILE, logs its id once, and
                // then the stream ends through take(1).
                ProfileManager.observeProfile()
                    .filter { it != Profile.EMPTY_PROFILE  }
                    .take(1)
                    .subscribe {
                        DebugLogger.debug( "ADB_COMMAND", "Current user id: ${it.id}")
                    }
            }
            CREATE_STORY_PROMO -> {
                AppManager.showStorySection(StoryViewModel.StoryViewSection.OTHER)
            }
            SHOW_PP_EXCHANGING_COINS_FOR_BOOSTERS -> {
                if (intent.hasExtra("feature")) {
                    intent.getStringExtra("feature")?.apply {
                        // The feature extra is upper-cased with the default locale and compared
                        // with FeatureKey names. An unknown name returns from onReceive. For
                        // example, "hook" opens the hook exchange.
                        when(FeatureKey.values().firstOrNull { it.name == uppercase(Locale.getDefault()) } ?: return) {
                            FeatureKey.LIKEBOOK -> AppManager.showLikeBookBoost()
                            FeatureKey.HOOK -> AppManager.showHookExchange(null)
                        }
                    }
                }
            }
            SHOW_NOTIFICATION_BOOSTER_BUY -> {
                if (intent.hasExtra("feature")) {
                    intent.getStringExtra("feature")?.apply {
                        // Maps the feature to its MicroFeatureType. This when is an expression
                        // without an else branch, so each FeatureKey entry needs a branch here.
                        val type = when(FeatureKey.values().firstOrNull { it.name == uppercase(Locale.getDefault()) } ?: return) {
                            FeatureKey.LIKEBOOK -> MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS
                            FeatureKey.HOOK -> MicroFeatureItem.MicroFeatureType.HOOK
                        }
                        // The notification is built from fixed values: price 15, duration 500, and
                        // 1250 as the second argument.
                        PushNotificationManager.showMicroFeatureNotification(MicroFeatureItem(
                            boosterType = type,
                            price = 15,
                            duration = 500
                        ), 1250)
                    }
                }
            }
            SHOW_NOTIFICATION_BOOSTER_ACTIVATION -> {
                if (intent.hasExtra("feature")) {
                    intent.getStringExtra("feature")?.apply {
                        // Only LIKEBOOK shows a notification. HOOK is accepted but reaches the
                        // empty else.
                        when (FeatureKey.values().firstOrNull { it.name == uppercase(Locale.getDefault()) } ?: return) {
                            FeatureKey.LIKEBOOK -> {
                                PushNotificationManager.showBoosterNotification()
                            }
                            else -> { }
                        }
                    }
                }
            }
            ENABLE_LIKEBOOK_BOOSTER_BANNER -> {
                if (intent.hasExtra("enable")) {
                    intent.getStringExtra("enable")?.apply {
                            toBoolean()
                    }
                }
            }
            ACTIVATE_ACTIVITY_LIKEBOOK_BOOSTER -> {
                if (intent.hasExtra("timer")) {
                    // String.toBoolean is true only for "true" in any letter case. Anything else,
                    // or a null value, gives false.
                    val isBoosterActive = intent.getStringExtra("timer")?.toBoolean() ?: false
                    ProfileActivityManager.setLoading(isBoosterActive)
                }
            }
            SET_SEARCH_DEBUG -> {
                if (intent.hasExtra("enable")) {
                    intent.getStringExtra("enable")?.apply {
                        // Parsed the same way: "TRUE" or "true" enables it, and "1" or "yes"
                        // disables it.
                        LikeBookManager.setSearchVisibility(toBoolean())
                    }
                }
            }
            ENABLE_SCREENSHOT -> {
                if (intent.hasExtra("enable")) {
                    intent.getStringExtra("enable")?.apply {
                        // Same boolean parsing as above: only "true", ignoring case, passes true.
                        LightSensorManager.setVisibility(toBoolean())
                    }
                }
            }
            CHANGE_NOTIF_DURATION -> {
                if (intent.hasExtra("duration")) {
                    // A non-numeric duration is dropped silently. A valid number is pushed into
                    // the subject returned by getBadgeCountSubject.
                    intent.getStringExtra("duration")?.toLongOrNull()?.let {
                        PushNotificationManager.getBadgeCountSubject().onNext(it)
                    }
                }
            }
            SHOW_LOCAL_NOTIFICATION -> {
                if (intent.hasExtra("type")) {
                    intent.getStringExtra("type")?.apply {
                        // Only the exact, case-sensitive value "free_spin" schedules anything,
                        // passing 0 and 100 to scheduleNotification.
                        when(this) {
                            "free_spin" -> {
                                AppSessionManager.scheduleNotification(0, 100)
                            }
                        }
                    }
                }
            }
            SHOW_PP_SPLIT_VERSION -> {
                if (intent.hasExtra("split_version")) {
                    (intent.getStringExtra("split_version") ?: "1").toIntOrNull()
                }
            }
            RATE_US_SCENARIO -> {
                if (intent.hasExtra("scenario")) {
                    // 1 and 2 select the matching scenario. Anything else, including a non-numeric
                    // value that parses to -1, selects NONE.
                    val type = when(intent.getStringExtra("scenario")?.toIntOrNull() ?: -1) {
                        1 -> RateUsScenarioKey.SCENARIO_1
                        2 -> RateUsScenarioKey.SCENARIO_2
                        else -> RateUsScenarioKey.NONE
                    }
                    ConfigManager.applyRateUsSecondary(type)
                }
            }
            SHOW_BLIND_USER -> {
                if (intent.hasExtra("user_id")) {
                    // The id only has to be non-null; its value is not passed to showProfile.
                    if (intent.getStringExtra("user_id") != null) {
                        AppManager.showProfile()
                    }
                }
            }
            CHANGE_CDN_CACHE -> {
                // Needs no extras and always writes 0 to cdnConfig.
                PrefsStore.cdnConfig = 0
            }
            CHANGE_TOP_STORIES_LIST_SIZE -> {
                if (intent.hasExtra("top_stories_count")) {
                    // A missing or non-numeric count is stored as -1.
                    PrefsStore.setTopStoriesCount(intent.getStringExtra("top_stories_count")?.toIntOrNull() ?: -1)
                }
            }
            CHANGE_DEEP_LINK_DELAY -> {
                if (intent.hasExtra("delay")) {
                    // Here the fallback is 0, not the -1 used by the other numeric settings.
                    PrefsStore.deepLinkDelay = intent.getStringExtra("delay")?.toIntOrNull() ?: 0
                }
            }
            PART_RELEASE_COOKIE -> {
                if (intent.hasExtra("part_release_cookie")) {
                    // A null value under the key is sent as an empty string. A missing key is only
                    // logged.
                    AuthManager.setPartReleaseCookie(intent.getStringExtra("part_release_cookie").orEmpty())
                } else {
                    DebugLogger.error("ADB_COMMAND", "Missed extra \"part_release_cookie\"")
                }

            }
            SOCKET_MSG -> {
                if (intent.hasExtra("data")) {
                    // The data string is passed to showMessage without parsing.
                    PushNotificationManager.showMessage(intent.getStringExtra("data")!!)
                }
            }
            SHOW_USER_NAME_DECLINED_NOTIFICATION -> {
                PushNotificationManager.showDeclinedUserNameNotification()
            }
            COMMAND_ADD_SPLIT -> {
                // Any exception in this branch is caught and reported with a toast. That includes
                // NumberFormatException from toInt on a non-integer split_value.
                try {
                    if (intent.hasExtra("split_name") && intent.hasExtra("split_value")) {
                        val splitName = intent.getStringExtra("split_name").orEmpty()
                        // toInt throws on bad input, unlike the OrNull parsing elsewhere, so "abc"
                        // ends in the catch below. A null value gives 0.
                        val splitValue = intent.getStringExtra("split_value")?.toInt() ?: 0
                        // A name with no matching SplitType is ignored without a toast or log.
                        val splitType = SplitType.getSplitTypeByName(splitName)
                        if (splitType != null) {
                            SplitManager.setSplit(splitType, splitValue)
                        }
                    } else {
                        // Reached when either split extra is missing. The toast text asks for a
                        // restart.
                        PrefsStore.forcedSplit = SplitSetting.EMPTY
                        Toast.makeText(
                            context,
                            "FORCED SPLIT CLEARED, NEED RESTART",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "ERROR IN THE PARAMS", Toast.LENGTH_LONG).show()
                }
            }else -> { }
        }
    }

    /**
     * Names accepted by SHOW_SCREEN. Matching uses valueOf on the name, so reordering entries
     * changes nothing, but renaming one changes the key that must be sent.
     */
    enum class ScreenKey {
        HOME,
        CHATS,
        STORIES,
        ACTIVITY,
        MY_PROFILE,
        SETTINGS,
        CREDITS_PP,
        INFO_POPUP_TOP_STORIES,
        INFO_POPUP_TOP_IN_LB,
        NO_PHOTO_FRAGMENT,
        PROTECT_APP_PROMO,
        CANCEL_FLOW,
        INSTAGRAM_SUCCESS,
        FINISHED_PROMO,

        FREE_SPIN,
        SPIN_PROGRESS_4,
        SPIN_PROGRESS_8,
        SUPER_SPIN_CONGRATS,
        MEMBERSHIP_SUCCESS,
        FREE_PREMIUM

    }

    /**
     * Names accepted by the three booster commands. Adding an entry requires a new branch in the
     * when expression of SHOW_NOTIFICATION_BOOSTER_BUY.
     */
    enum class FeatureKey {
        LIKEBOOK,
        HOOK
    }

}
