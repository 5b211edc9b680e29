/*
 * Keeps app settings, one-off flags, timers, counters and JSON-encoded objects in the single
 * SharedPreferences file that getPreferences opens from context. Each accessor reaches the file
 * through getPreferences and either reads with a default or writes through an editor with apply();
 * some writes instead go through putStringAsync or putJsonAsync, which wrap the write in an RxJava
 * Single. getObjectFromPrefs decodes JSON entries with the shared Gson instance. Keys come in
 * three shapes: plain names shared by whoever is signed in, names with ProfileManager.userId
 * appended, and names passed to BooleanPrefsReader and BooleanPrefsWriter together with
 * ProfileManager. Most accessors fall back to a default when there is no context, while those
 * using !! throw instead; first access to the object subscribes LogoutCleanupAction to
 * AuthManager's logout stream.
 */
package com.priteno.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.priteno.managers.AuthManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.BaseSocketManager
import com.priteno.managers.ProfileLikeState
import com.priteno.model.NotificationSetting
import com.priteno.model.SplitSetting
import com.priteno.model.StoryFilterParams
import com.priteno.model.enums.ChatBannerType
import com.priteno.server.model.profile.Gender
import com.priteno.server.session.Session
import com.priteno.views.PostRegAnimationView
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
object PrefsStore : BaseSocketManager() {
    /**
     * One Gson instance serves every JSON read and write in this object, through
     * getObjectFromPrefs and putJsonAsync.
     */
    private val gson = Gson()

    /**
     * Runs once, on the first access to PrefsStore, so the logout cleanup is only hooked up after
     * something touches this object. The returned Disposable is not kept, so nothing here ends the
     * subscription.
     */
    init {
        AuthManager.observeLogout().subscribe(
            LogoutCleanupAction.instance
        )
    }

    /**
     * Defaults to true both when the key is absent and when there is no context, so summaries
     * count as enabled until false is written.
     */
    var isSummaryEnabled: Boolean
        get() = getPreferences()?.getBoolean("SUMMARY_ENABLED", true) ?: true
        set(enabled) {
            getPreferences()?.edit()?.putBoolean("SUMMARY_ENABLED", enabled)?.apply()
        }

    /**
     * Uses the same true-by-default rule as isSummaryEnabled. A write made with no context is
     * dropped by the ?. chain without any error.
     */
    var isRelatedSearchEnabled: Boolean
        get() = getPreferences()?.getBoolean("RELATED_SEARCH_ENABLED", true) ?: true
        set(needEnable) {
            getPreferences()?.edit()?.putBoolean("RELATED_SEARCH_ENABLED", needEnable)?.apply()
        }

    /**
     * Also true by default. The three search flags each use a plain key, so they hold the same
     * value whichever user is signed in.
     */
    var isRelatedDistanceSearchEnabled: Boolean
        get() = getPreferences()?.getBoolean("RELATED_DISTANCE_SEARCH_ENABLED", true) ?: true
        set(needEnable) {
            getPreferences()?.edit()?.putBoolean("RELATED_DISTANCE_SEARCH_ENABLED", needEnable)
                ?.apply()
        }

    /**
     * Reads false when there is no context. markScammerStatusTracked writes true under the same
     * name, and nothing in this object writes false.
     */
    val isScammerStatusTracked: Boolean
        get() = getPreferences()?.let {
            // This flag goes through BooleanPrefsReader with ProfileManager, not a plain
            // getBoolean. Its writer must pass the identical name through BooleanPrefsWriter, or
            // the reader and writer address different entries. The same pairing holds for every
            // reader/writer flag below.
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "scammer_status_track",
                it,
                false
            )
        } ?: false

    /**
     * The editor is passed into BooleanPrefsWriter, and apply() runs on whatever
     * putBooleanWithSuffix returns. With no context the whole chain is skipped and nothing is
     * stored.
     */
    fun markScammerStatusTracked() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "scammer_status_track",
                it,
                true
            )
        }?.apply()
    }

    /**
     * Off when absent and off with no context. The key is plain, so the value does not change with
     * the signed-in user.
     */
    var isLaunchProtectionOn: Boolean
        get() = getPreferences()?.getBoolean("launchProtectionOn", false) ?: false
        set(enabled) {
            getPreferences()?.edit()?.putBoolean("launchProtectionOn", enabled)?.apply()
        }

    /**
     * Reads true until markFirstLaunchDone stores false. Because of the !!, a missing context
     * throws a NullPointerException instead of falling back to a default.
     */
    val isFirstLaunch: Boolean
        get() = getPreferences()!!.getBoolean("is_first_launch", true)

    /**
     * Writes false under the plain key that isFirstLaunch reads, and also throws when there is no
     * context.
     */
    fun markFirstLaunchDone() {
        getPreferences()!!.edit().putBoolean("is_first_launch", false).apply()
    }

    /**
     * Both the getter and the setter use !!, so both throw when there is no context.
     * LogoutCleanupAction assigns false here on logout.
     */
    var isFunnelStarted: Boolean
        get() = getPreferences()!!.getBoolean("funnelStarted", false)
        set(started) {
            getPreferences()!!.edit().putBoolean("funnelStarted", started).apply()
        }

    /**
     * The getter throws when there is no context, while the setter skips the write; the value
     * reads false until enabled.
     */
    var isScreenShotEnabled: Boolean
        get() = getPreferences()!!.getBoolean("screenShotEnabled", false)
        set(enabled) {
            getPreferences()?.edit()?.putBoolean("screenShotEnabled", enabled)?.apply()
        }

    /**
     * False until markNotificationBannerShown writes true. Both the getter and the writer throw
     * when there is no context.
     */
    val isNotificationBannerShown: Boolean
        get() = getPreferences()!!.getBoolean("is_notification_banner_showed", false)

    fun markNotificationBannerShown() {
        getPreferences()!!.edit().putBoolean("is_notification_banner_showed", true).apply()
    }

    /**
     * Reads false when absent and throws when there is no context.
     */
    val isProfilePhotosBannerShown: Boolean
        get() = getPreferences()!!.getBoolean("is_profile_photos_banner_showed", false)

    /**
     * Writing false makes the flag read the same as a missing key, so the banner counts as not
     * shown again.
     */
    fun clearProfilePhotosBannerShown() {
        getPreferences()!!.edit().putBoolean("is_profile_photos_banner_showed", false).apply()
    }

    /**
     * Falls back to true when there is no context, so the promo counts as already shown. On an
     * available file, a missing key reads false.
     */
    val isFreePremiumShown: Boolean
        get() = getPreferences()?.getBoolean("FREE_PREMIUM_SHOWN", false) ?: true

    /**
     * Sets the flag that isFreePremiumShown reads; with no context nothing is stored.
     */
    fun markFreePremiumShown() {
        getPreferences()?.edit()?.putBoolean("FREE_PREMIUM_SHOWN", true)?.apply()
    }

    /**
     * The key is plain, so once this is set it holds for every account on the device.
     */
    val isDisguiseFeaturePromoShown: Boolean
        get() = getPreferences()?.getBoolean("DISGUISE_FEATURE_PROMO_SHOWN", false) ?: false

    fun markDisguiseFeaturePromoShown() {
        getPreferences()?.edit()?.putBoolean("DISGUISE_FEATURE_PROMO_SHOWN", true)?.apply()
    }

    /**
     * A function rather than a property, but it reads the same plain key that setOneTimeInfoShown
     * sets to true.
     */
    fun isOneTimeInfoShown(): Boolean = getPreferences()?.getBoolean("ONE_TIME_INFO_SHOWN", false) ?: false

    fun setOneTimeInfoShown() {
        getPreferences()?.edit()?.putBoolean("ONE_TIME_INFO_SHOWN", true)?.apply()
    }

    /**
     * Paired with isPotentialPremium, which passes the same name to BooleanPrefsReader. This
     * function only ever writes true.
     */
    fun markPotentialPremium() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "POTENTIAL_PREMIUM",
                it,
                true
            )
        }?.apply()
    }

    val isPotentialPremium: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "POTENTIAL_PREMIUM",
                it,
                false
            )
        } ?: false

    /**
     * Read back through isThreeMoreHookGradeTooltipShown, which uses the same name and falls back
     * to false.
     */
    fun markThreeMoreHookGradeTooltipShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "THREE_MORE_HOOK_GRADE_TOOLTIP",
                it,
                true
            )
        }?.apply()
    }

    /**
     * False when the writer has not run and false when there is no context.
     */
    val isThreeMoreHookGradeTooltipShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "THREE_MORE_HOOK_GRADE_TOOLTIP",
                it,
                false
            )
        } ?: false

    /**
     * Read back through isOneTwoHookGradeTooltipShown under the same name.
     */
    fun markOneTwoHookGradeTooltipShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "ONE_TWO_HOOK_GRADE_TOOLTIP",
                it,
                true
            )
        }?.apply()
    }

    val isOneTwoHookGradeTooltipShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "ONE_TWO_HOOK_GRADE_TOOLTIP",
                it,
                false
            )
        } ?: false

    /**
     * Read back through isHandleStartAnimDuration further down the file.
     */
    fun markHandleStartAnimDuration() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "HANDLE_START_ANIM_DURATION",
                it,
                true
            )
        }?.apply()
    }

    /**
     * Read back through isVerifyTracked, which passes the identical name.
     */
    fun markVerifyTracked() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "IS_VERIFY_TRACKED", it, true
            )
        }?.apply()
    }

    /**
     * Read back through isWasFreePremium; this function can only set the flag, never clear it.
     */
    fun markWasFreePremium() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "WAS_FREE_PREMIUM",
                it,
                true
            )
        }?.apply()
    }

    /**
     * Read back through isSecondaryRateUsPopupShown.
     */
    fun markSecondaryRateUsPopupShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "SECONDARY_RATE_US_POPUP_SHOWN", it, true
            )
        }?.apply()
    }

    /**
     * isFirstHookClicked reads this name. Like the other mark functions, it only ever writes true.
     */
    fun markFirstHookClicked() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "IS_FIRST_HOOK_CLICKED",
                it,
                true
            )
        }?.apply()
    }

    /**
     * isFirstLbBoosterClicked reads this name with a false fallback.
     */
    fun markFirstLbBoosterClicked() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "IS_FIRST_LB_BOOSTER_CLICKED",
                it,
                true
            )
        }?.apply()
    }

    /**
     * isHookTutorialShown reads this name back.
     */
    fun markHookTutorialShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "HOOK_TUTORIAL_SHOWN",
                it,
                true
            )
        }?.apply()
    }

    /**
     * Unlike markBlindDatesTutorialShown just below, this uses a plain putBoolean. The tooltip
     * flag is therefore one entry shared by all accounts, while the tutorial flag goes through the
     * writer.
     */
    fun markBlindDatesToolTipShown() {
        getPreferences()?.edit()?.putBoolean("BLIND_DATES_TOOL_TIP_SHOWN", true)?.apply()
    }

    fun markBlindDatesTutorialShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "BLIND_DATES_TUTORIAL_SHOWN",
                it,
                true
            )
        }?.apply()
    }

    /**
     * Throws when there is no context because of the !! calls. The value is read back by
     * isBannerFreeStoryMotivationDoNotShowFirstTime.
     */
    fun markBannerFreeStoryMotivationDoNotShowFirstTime() {
        getPreferences()!!.edit().putBoolean("banner_free_story_motivation_do_not_show_first_time", true).apply()
    }

    /**
     * Read back through isCommercialTraffic under the same name.
     */
    fun markCommercialTraffic() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "COMMERCIAL_TRAFFIC", it, true
            )
        }?.apply()
    }

    /**
     * Paired with isMembershipOpened; both pass MEMBERSHIP_OPENED.
     */
    fun markMembershipOpened() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "MEMBERSHIP_OPENED",
                it,
                true
            )
        }?.apply()
    }

    val isMembershipOpened: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "MEMBERSHIP_OPENED",
                it,
                false
            )
        } ?: false

    /**
     * FIRST_CHAT_GPT_BLOCK and SECOND_CHAT_GPT_BLOCK are read by isFirstChatGptBlock and
     * isSecondChatGptBlock. THIRD_CHAT_GPT_BLOCK is set through its own var setter instead.
     */
    fun markFirstChatGptBlock() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "FIRST_CHAT_GPT_BLOCK",
                it,
                true
            )
        }?.apply()
    }

    fun markSecondChatGptBlock() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "SECOND_CHAT_GPT_BLOCK",
                it,
                true
            )
        }?.apply()
    }

    /**
     * The getter and setter pass the same name to the reader and the writer. Unlike the mark
     * functions, the setter can write false as well as true.
     */
    var isPhotoApproval: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "is_photo_approval",
                it,
                false
            )
        } ?: false
        set(enabled) {
            getPreferences()?.edit()?.let {
                BooleanPrefsWriter.putBooleanWithSuffix(
                    ProfileManager,
                    "is_photo_approval",
                    it,
                    enabled
                )
            }?.apply()
        }

    /**
     * Reads true both when the value was never written and when there is no context.
     * clearShowBirthdayOffer writes false, and after that the flag reads false.
     */
    val isShowBirthdayOffer: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SHOW_BIRTHDAY_OFFER",
                it,
                true
            )
        } ?: true

    /**
     * Stores false under the name that isShowBirthdayOffer reads.
     */
    fun clearShowBirthdayOffer() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "SHOW_BIRTHDAY_OFFER",
                it,
                false
            )
        }?.apply()
    }

    /**
     * LogoutCleanupAction assigns false here on logout, which goes through this setter and so
     * through BooleanPrefsWriter.
     */
    var isUnsubscribeOfferUsed: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "unsubscribe_offer_used",
                it,
                false
            )
        } ?: false
        set(used) {
            getPreferences()?.edit()?.let {
                BooleanPrefsWriter.putBooleanWithSuffix(
                    ProfileManager,
                    "unsubscribe_offer_used",
                    it,
                    used
                )
            }?.apply()
        }

    /**
     * Can be set in both directions. With no context, reads return false and writes are dropped.
     */
    var isRestoredAccount: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "IS_RESTORED_ACCOUNT",
                it,
                false
            )
        } ?: false
        set(enabled) {
            getPreferences()?.edit()?.let {
                BooleanPrefsWriter.putBooleanWithSuffix(
                    ProfileManager,
                    "IS_RESTORED_ACCOUNT",
                    it,
                    enabled
                )
            }?.apply()
        }

    /**
     * The key is plain, so the value is the same whichever user is signed in.
     */
    val isInstallTracked: Boolean
        get() = getPreferences()?.getBoolean("install_tracked", false) ?: false

    fun markInstallTracked() {
        getPreferences()?.edit()?.putBoolean("install_tracked", true)?.apply()
    }

    /**
     * A separate plain flag from isInstallTracked, with its own mark function below.
     */
    val isInstallTrackedWithoutReferrer: Boolean
        get() = getPreferences()?.getBoolean("install_tracked_wo_referrer", false) ?: false

    fun markInstallTrackedWithoutReferrer() {
        getPreferences()?.edit()?.putBoolean("install_tracked_wo_referrer", true)?.apply()
    }

    /**
     * Passes true to the reader but returns false when there is no context, so it can read true
     * only when the preferences are reachable.
     */
    val isHighlightDisguise: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "HIGHLIGHT_DISGUISE",
                it,
                true
            )
        } ?: false

    /**
     * Stores false for the name that isHighlightDisguise reads.
     */
    fun clearHighlightDisguise() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "HIGHLIGHT_DISGUISE", it, false
            )
        }?.apply()
    }

    /**
     * False until markHideAiChatBanner stores true.
     */
    val isHideAiChatBanner: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "HIDE_AI_CHAT_BANNER",
                it,
                false
            )
        } ?: false

    fun markHideAiChatBanner() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "HIDE_AI_CHAT_BANNER",
                it,
                true
            )
        }?.apply()
    }

    /**
     * Writes false for the name that isShowUpdateBirthdayBanner reads; both of that getter's
     * fallbacks are true.
     */
    fun clearShowUpdateBirthdayBanner() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "SHOW_UPDATE_BIRTHDAY_BANNER", it, false
            )
        }?.apply()
    }

    /**
     * Writes false for the name that isOneTimeCompatibility reads. Until this runs, that getter
     * returns true.
     */
    fun clearOneTimeCompatibility() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "ONE_TIME_COMPATIBILITY", it, false
            )
        }?.apply()
    }

    /**
     * Pairs with isDescReplaceTip, which passes true to the reader but returns false when there is
     * no context.
     */
    fun clearDescReplaceTip() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "DESC_REPLACE_TIP", it, false
            )
        }?.apply()
    }

    val isDescReplaceTip: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "DESC_REPLACE_TIP",
                it,
                true
            )
        } ?: false

    /**
     * Pairs with isShowGptTip, which has the same true/false split between the reader default and
     * the no-context fallback.
     */
    fun clearShowGptTip() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "SHOW_GPT_TIP", it, false
            )
        }?.apply()
    }

    val isShowGptTip: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SHOW_GPT_TIP",
                it,
                true
            )
        } ?: false

    /**
     * False until markGptDescriptionSaved writes true under the same name.
     */
    val isGptDescriptionSaved: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "GPT_DESCRIPTION_SAVED",
                it,
                false
            )
        } ?: false

    fun markGptDescriptionSaved() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "GPT_DESCRIPTION_SAVED",
                it,
                true
            )
        }?.apply()
    }

    /**
     * False until markFirstAiFmSent stores true.
     */
    val isFirstAiFmSent: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "FIRST_AI_FM_SENT",
                it,
                false
            )
        } ?: false

    fun markFirstAiFmSent() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "FIRST_AI_FM_SENT",
                it,
                true
            )
        }?.apply()
    }

    val isAiChatMessageSent: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "AI_CHAT_MESSAGE_SENT",
                it,
                false
            )
        } ?: false

    /**
     * Paired with markChatStarted below; both use IS_CHAT_STARTED.
     */
    val isChatStarted: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "IS_CHAT_STARTED",
                it,
                false
            )
        } ?: false

    fun markChatStarted() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "IS_CHAT_STARTED",
                it,
                true
            )
        }?.apply()
    }

    /**
     * A per-user string: the key is AI_CHAT_STYLE with ProfileManager.userId appended, for example
     * AI_CHAT_STYLE42 for user 42. Reads "" when absent and when there is no context.
     */
    val aiChatStyle: String
        get() = getPreferences()?.getString("AI_CHAT_STYLE" + ProfileManager.userId, "") ?: ""

    /**
     * The key suffix is read on each access, so a change in ProfileManager.userId switches which
     * counter this reads and writes.
     */
    var dismissedPushCountFreeSpin: Int
        get() = getPreferences()?.getInt("DISMISSED_PUSH_COUNT_FREE_SPIN" + ProfileManager.userId, 0) ?: 0
        set(dismissedPushCountFreeSpin) {
            getPreferences()?.edit()
                ?.putInt("DISMISSED_PUSH_COUNT_FREE_SPIN" + ProfileManager.userId, dismissedPushCountFreeSpin)
                ?.apply()
        }

    /**
     * Passes true to the reader but returns false with no context. clearShowStoryGiftBoostTip
     * writes false.
     */
    val isShowStoryGiftBoostTip: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SHOW_STORY_GIFT_BOOST_TIP",
                it,
                true
            )
        } ?: false

    fun clearShowStoryGiftBoostTip() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "SHOW_STORY_GIFT_BOOST_TIP", it, false
            )
        }?.apply()
    }

    /**
     * The setter can write either value through the writer. The true reader default is used only
     * when preferences exist; with no context the getter returns false.
     */
    var isShowFastMessages: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SHOW_FAST_MESSAGES",
                it,
                true
            )
        } ?: false
        set(show) {
            getPreferences()?.edit()?.let {
                BooleanPrefsWriter.putBooleanWithSuffix(
                    ProfileManager, "SHOW_FAST_MESSAGES", it, show
                )
            }?.apply()
        }

    /**
     * The getter and setter each build the key from ProfileManager.userId at the moment of the
     * call, so both must run under the same user to address one entry.
     */
    var aiCommunicationStyle: String
        get() = getPreferences()?.getString(
            "AI_COMMUNICATION_STYLE" + ProfileManager.userId,
            ""
        ) ?: ""
        set(style) {
            getPreferences()?.edit()
                ?.putString("AI_COMMUNICATION_STYLE" + ProfileManager.userId, style)?.apply()
        }

    /**
     * False until markAiQuizFinished stores true.
     */
    val isAiQuizFinished: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager, "AI_QUIZ_FINISHED", it, false
            )
        } ?: false

    fun markAiQuizFinished() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "AI_QUIZ_FINISHED", it, true
            )
        }?.apply()
    }

    /**
     * Plain key shared across users. LogoutCleanupAction sets it back to 0 on logout.
     */
    var quizPoints: Int
        get() = getPreferences()?.getInt("QUIZ_POINTS", 0) ?: 0
        set(points) {
            getPreferences()?.edit()?.putInt("QUIZ_POINTS", points)?.apply()
        }

    /**
     * Plain int, reset to 0 on logout. A missing key or a missing context also reads 0.
     */
    var noPhotoFragment: Int
        get() = getPreferences()?.getInt("noPhotoFragment", 0) ?: 0
        set(type) {
            getPreferences()?.edit()?.putInt("noPhotoFragment", type)?.apply()
        }

    /**
     * Set by markFirstChatGptBlock, which writes true.
     */
    val isFirstChatGptBlock: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "FIRST_CHAT_GPT_BLOCK",
                it,
                false
            )
        } ?: false

    /**
     * Set by markSecondChatGptBlock, which writes true.
     */
    val isSecondChatGptBlock: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SECOND_CHAT_GPT_BLOCK",
                it,
                false
            )
        } ?: false

    /**
     * Unlike the first two block flags, this one has a setter, so it can be cleared back to false.
     */
    var isThirdChatGptBlock: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "THIRD_CHAT_GPT_BLOCK",
                it,
                false
            )
        } ?: false
        set(block) {
            getPreferences()?.edit()?.let {
                BooleanPrefsWriter.putBooleanWithSuffix(
                    ProfileManager, "THIRD_CHAT_GPT_BLOCK", it, block
                )
            }?.apply()
        }

    /**
     * With no context this reads true, the opposite of the false it passes to the reader.
     */
    val isAiAssistantNotificationShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "AI_ASSISTANT_NOTIFICATION_SHOWN",
                it,
                false
            )
        } ?: true

    /**
     * Writes true under the name that isAiAssistantNotificationShown reads.
     */
    fun markAiAssistantNotificationShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "AI_ASSISTANT_NOTIFICATION_SHOWN", it, true
            )
        }?.apply()
    }

    /**
     * Both fallbacks are true, so this reads true until clearShowUpdateBirthdayBanner writes
     * false.
     */
    val isShowUpdateBirthdayBanner: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SHOW_UPDATE_BIRTHDAY_BANNER",
                it,
                true
            )
        } ?: true

    /**
     * Both fallbacks are true, so this reads true until clearOneTimeCompatibility writes false.
     */
    val isOneTimeCompatibility: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "ONE_TIME_COMPATIBILITY",
                it,
                true
            )
        } ?: true

    /**
     * markShowAiOnboarding writes true; both defaults are false.
     */
    val isShowAiOnboarding: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SHOW_AI_ONBOARDING",
                it,
                false
            )
        } ?: false

    fun markShowAiOnboarding() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "SHOW_AI_ONBOARDING", it, true
            )
        }?.apply()
    }

    /**
     * Uses a lower-case name, passed identically to the reader here and to the writer in
     * markSpinTooltipShown.
     */
    val isSpinTooltipShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager, "is_spin_tooltip_shown", it, false
            )
        } ?: false

    fun markSpinTooltipShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "is_spin_tooltip_shown", it, true
            )
        }?.apply()
    }

    /**
     * False until markShowVerifyProfilePopup stores true under the same name.
     */
    val isShowVerifyProfilePopup: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SHOW_VERIFY_PROFILE_POPUP",
                it,
                false
            )
        } ?: false

    fun markShowVerifyProfilePopup() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "SHOW_VERIFY_PROFILE_POPUP", it, true
            )
        }?.apply()
    }

    /**
     * Written only by markHandleStartAnimDuration, which stores true.
     */
    val isHandleStartAnimDuration: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "HANDLE_START_ANIM_DURATION",
                it,
                false
            )
        } ?: false

    /**
     * Written by markVerifyTracked.
     */
    val isVerifyTracked: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "IS_VERIFY_TRACKED",
                it,
                false
            )
        } ?: false

    /**
     * Written by markWasFreePremium.
     */
    val isWasFreePremium: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "WAS_FREE_PREMIUM",
                it,
                false
            )
        } ?: false

    /**
     * Written by markSecondaryRateUsPopupShown.
     */
    val isSecondaryRateUsPopupShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "SECONDARY_RATE_US_POPUP_SHOWN",
                it,
                false
            )
        } ?: false

    /**
     * Written by markFirstHookClicked.
     */
    val isFirstHookClicked: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "IS_FIRST_HOOK_CLICKED",
                it,
                false
            )
        } ?: false

    /**
     * Written by markFirstLbBoosterClicked.
     */
    val isFirstLbBoosterClicked: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "IS_FIRST_LB_BOOSTER_CLICKED",
                it,
                false
            )
        } ?: false

    /**
     * Written by markHookTutorialShown.
     */
    val isHookTutorialShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "HOOK_TUTORIAL_SHOWN",
                it,
                false
            )
        } ?: false

    /**
     * A plain getBoolean, matching the plain putBoolean in markBlindDatesToolTipShown rather than
     * the reader/writer pair.
     */
    val isBlindDatesToolTipShown: Boolean
        get() = getPreferences()?.getBoolean("BLIND_DATES_TOOL_TIP_SHOWN", false) ?: false

    /**
     * Uses the reader/writer pair, matching markBlindDatesTutorialShown.
     */
    val isBlindDatesTutorialShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "BLIND_DATES_TUTORIAL_SHOWN",
                it,
                false
            )
        } ?: false

    /**
     * Throws when there is no context. Reads false until
     * markBannerFreeStoryMotivationDoNotShowFirstTime stores true.
     */
    val isBannerFreeStoryMotivationDoNotShowFirstTime: Boolean
        get() = getPreferences()!!.getBoolean("banner_free_story_motivation_do_not_show_first_time", false)

    /**
     * Written by markCommercialTraffic.
     */
    val isCommercialTraffic: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "COMMERCIAL_TRAFFIC",
                it,
                false
            )
        } ?: false

    /**
     * Reads true when the key is absent but false when there is no context. clearCanTrackReLogin
     * writes false, and nothing in this object writes true back.
     */
    val isCanTrackReLogin: Boolean
        get() = getPreferences()?.getBoolean("can_track_re_login", true) ?: false

    fun clearCanTrackReLogin() {
        getPreferences()?.edit()?.putBoolean("can_track_re_login", false)?.apply()
    }

    /**
     * Decoded from JSON under sessionKey, falling back to Session.EMPTY_SESSION when nothing is
     * stored or there is no context. The setter uses putJsonAsync, whose callable runs during
     * subscribe on the calling thread. Because apply() updates the in-memory map at once, a read
     * right after a set already returns the new session.
     */
    var session: Session
        get() = getObjectFromPrefs("sessionKey", Session::class.java, Session.EMPTY_SESSION)
        set(session) {
            putJsonAsync(session, "sessionKey")
        }

    /**
     * The per-user keys in this object append ProfileManager.userId, not this stored value.
     */
    var userId: String
        get() = getPreferences()?.getString("CURRENT_USER_ID_KEY", "") ?: ""
        set(userId) {
            getPreferences()?.edit()?.putString("CURRENT_USER_ID_KEY", userId)?.apply()
        }

    /**
     * Read through getStringFromPrefs and written through putStringAsync, unlike most string
     * entries here, which call getString and apply directly.
     */
    var deviceId: String
        get() = getStringFromPrefs("deviceId", "")
        set(deviceId) {
            putStringAsync("deviceId", deviceId)
        }

    /**
     * A plain string; both a missing key and a missing context read as "".
     */
    var fisToken: String
        get() = getPreferences()?.getString("FIS_TOKEN", "") ?: ""
        set(fisToken) {
            getPreferences()?.edit()?.putString("FIS_TOKEN", fisToken)?.apply()
        }

    /**
     * A per-user count; for example, the key is profile_photos_counter42 when
     * ProfileManager.userId is 42. LogoutCleanupAction zeroes it together with the other eight
     * photo counters below.
     */
    var profilePhotosCounter: Int
        get() = getPreferences()?.getInt("profile_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(profilePhotosCounter) {
            getPreferences()?.edit()?.putInt(
                "profile_photos_counter" + ProfileManager.userId,
                profilePhotosCounter
            )?.apply()
        }

    /**
     * Same per-user pattern as profilePhotosCounter, under chat_photos_counter.
     */
    var chatPhotosCounter: Int
        get() = getPreferences()?.getInt("chat_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(chatPhotosCounter) {
            getPreferences()?.edit()
                ?.putInt("chat_photos_counter" + ProfileManager.userId, chatPhotosCounter)?.apply()
        }

    /**
     * Same per-user pattern, under story_photos_counter.
     */
    var storyPhotosCounter: Int
        get() = getPreferences()?.getInt("story_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(storyPhotosCounter) {
            getPreferences()?.edit()
                ?.putInt("story_photos_counter" + ProfileManager.userId, storyPhotosCounter)?.apply()
        }

    /**
     * The declined counters mirror the three upload counters, each under its own per-user key and
     * each zeroed on logout.
     */
    var declinedProfilePhotosCounter: Int
        get() = getPreferences()?.getInt("declined_profile_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(declinedProfilePhotosCounter) {
            getPreferences()?.edit()?.putInt(
                "declined_profile_photos_counter" + ProfileManager.userId,
                declinedProfilePhotosCounter
            )?.apply()
        }

    var declinedChatPhotosCounter: Int
        get() = getPreferences()?.getInt("declined_chat_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(declinedChatPhotosCounter) {
            getPreferences()?.edit()?.putInt(
                "declined_chat_photos_counter" + ProfileManager.userId,
                declinedChatPhotosCounter
            )?.apply()
        }

    var declinedStoryPhotosCounter: Int
        get() = getPreferences()?.getInt("declined_story_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(declinedStoryPhotosCounter) {
            getPreferences()?.edit()?.putInt(
                "declined_story_photos_counter" + ProfileManager.userId,
                declinedStoryPhotosCounter
            )?.apply()
        }

    /**
     * The approved counters follow the same per-user pattern and are also zeroed on logout.
     */
    var approvedProfilePhotosCounter: Int
        get() = getPreferences()?.getInt("approved_profile_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(approvedProfilePhotosCounter) {
            getPreferences()?.edit()?.putInt(
                "approved_profile_photos_counter" + ProfileManager.userId,
                approvedProfilePhotosCounter
            )?.apply()
        }

    var approvedChatPhotosCounter: Int
        get() = getPreferences()?.getInt("approved_chat_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(approvedChatPhotosCounter) {
            getPreferences()?.edit()?.putInt(
                "approved_chat_photos_counter" + ProfileManager.userId,
                approvedChatPhotosCounter
            )?.apply()
        }

    var approvedStoryPhotosCounter: Int
        get() = getPreferences()?.getInt("approved_story_photos_counter" + ProfileManager.userId, 0) ?: 0
        set(approvedStoryPhotosCounter) {
            getPreferences()?.edit()?.putInt(
                "approved_story_photos_counter" + ProfileManager.userId,
                approvedStoryPhotosCounter
            )?.apply()
        }

    /**
     * A per-user start time. An unset value and a stored 0 both read as 0.
     */
    var introOfferTimerStartTime: Long
        get() = getPreferences()?.getLong("INTRO_OFFER_TIMER_START_TIME" + ProfileManager.userId, 0L) ?: 0L
        set(introOfferTimerStartTime) {
            getPreferences()?.edit()?.putLong(
                "INTRO_OFFER_TIMER_START_TIME" + ProfileManager.userId,
                introOfferTimerStartTime
            )?.apply()
        }

    /**
     * A plain key, so it is not tied to the signed-in user.
     */
    var deepLinkLikeBookUserId: String
        get() = getPreferences()?.getString("DEEP_LINK_LIKE_BOOK_USER_ID", "") ?: ""
        set(deepLinkLikeBookUserId) {
            getPreferences()?.edit()
                ?.putString("DEEP_LINK_LIKE_BOOK_USER_ID", deepLinkLikeBookUserId)?.apply()
        }

    /**
     * A per-user count that defaults to 0.
     */
    var subscriptionPushCount: Int
        get() = getPreferences()?.getInt("SUBSCRIPTION_PUSH_COUNT" + ProfileManager.userId, 0) ?: 0
        set(subscriptionPushCount) {
            getPreferences()?.edit()
                ?.putInt("SUBSCRIPTION_PUSH_COUNT" + ProfileManager.userId, subscriptionPushCount)
                ?.apply()
        }

    /**
     * The funnel setters write through putStringAsync or putJsonAsync. With no context the write
     * is lost, and no error reaches the caller.
     */
    fun setFunnelPets(funnelPets: String) {
        putStringAsync("funnelPets", funnelPets)
    }

    fun setFunnelReligion(funnelReligion: String) {
        putStringAsync("funnelReligion", funnelReligion)
    }

    fun setFunnelCovidStatus(funnelCovidStatus: String) {
        putStringAsync("funnelCovidStatus", funnelCovidStatus)
    }

    /**
     * Gender is stored in its Gson JSON form rather than through putString.
     */
    fun setFunnelLookingForGender(funnelLookingForGender: Gender) {
        putJsonAsync(funnelLookingForGender, "funnelLookingForGender")
    }

    fun setFunnelLookingFor(funnelLookingFor: String) {
        putStringAsync("funnelLookingFor", funnelLookingFor)
    }

    /**
     * The list is stored as a JSON array string.
     */
    fun setFunnelInterests(funnelInterests: ArrayList<String>) {
        putJsonAsync(funnelInterests, "funnelInterests")
    }

    /**
     * A plain string, "" when absent.
     */
    var regMethod: String
        get() = getPreferences()?.getString("REG_METHOD", "") ?: ""
        set(regMethod) {
            getPreferences()?.edit()?.putString("REG_METHOD", regMethod)?.apply()
        }

    /**
     * LogoutCleanupAction clears this on logout by assigning "" through this setter, so the clear
     * also goes through putStringAsync.
     */
    var loginEmail: String
        get() = getStringFromPrefs("loginEmail", "")
        set(email) {
            putStringAsync("loginEmail", email)
        }

    /**
     * Write-only here, stored through putStringAsync.
     */
    fun setLoginPhone(phone: String) {
        putStringAsync("loginPhone", phone)
    }

    val relKey: String
        get() = getPreferences()?.getString("relKey", "") ?: ""

    /**
     * Reset to false on logout.
     */
    var isNewRegistration: Boolean
        get() = getPreferences()?.getBoolean("NEW_REGISTRATION", false) ?: false
        set(newRegistration) {
            getPreferences()?.edit()?.putBoolean("NEW_REGISTRATION", newRegistration)?.apply()
        }

    var isFirstUnsubscribe: Boolean
        get() = getPreferences()?.getBoolean("FIRST_UNSUBSCRIBE", false) ?: false
        set(firstUnsubscribe) {
            getPreferences()?.edit()?.putBoolean("FIRST_UNSUBSCRIBE", firstUnsubscribe)?.apply()
        }

    /**
     * Defaults to true both when absent and when there is no context.
     */
    var hasPhoto: Boolean
        get() = getPreferences()?.getBoolean("HAS_PHOTO", true) ?: true
        set(hasPhoto) {
            getPreferences()?.edit()?.putBoolean("HAS_PHOTO", hasPhoto)?.apply()
        }

    /**
     * A plain-key dialog flag; false until markUsernameGuidelinesDialogShown writes true.
     */
    val isUsernameGuidelinesDialogShown: Boolean
        get() = getPreferences()?.getBoolean("IS_USERNAME_GUIDELINES_DIALOG_SHOWN", false) ?: false

    fun markUsernameGuidelinesDialogShown() {
        getPreferences()?.edit()?.putBoolean("IS_USERNAME_GUIDELINES_DIALOG_SHOWN", true)?.apply()
    }

    /**
     * Unlike the neighbouring guideline flags, this one goes through the reader/writer pair.
     */
    val isPostRegMorePhotoShown: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "postRegMorePhotoShown",
                it,
                false
            )
        } ?: false

    fun markPostRegMorePhotoShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(ProfileManager, "postRegMorePhotoShown", it, true)
        }?.apply()
    }

    /**
     * A plain key, set to true by markPostRegPhotoGuidelinesShown.
     */
    val isPostRegPhotoGuidelinesShown: Boolean
        get() = getPreferences()?.getBoolean("IS_POST_REG_PHOTO_GUIDELINES_SHOWN", false) ?: false

    fun markPostRegPhotoGuidelinesShown() {
        getPreferences()?.edit()?.putBoolean("IS_POST_REG_PHOTO_GUIDELINES_SHOWN", true)?.apply()
    }

    /**
     * A plain key, set to true by markProfilePhotoGuidelinesDialogShown.
     */
    val isProfilePhotoGuidelinesDialogShown: Boolean
        get() = getPreferences()?.getBoolean("IS_PROFILE_PHOTO_GUIDELINES_DIALOG_SHOWN", false) ?: false

    fun markProfilePhotoGuidelinesDialogShown() {
        getPreferences()?.edit()?.putBoolean("IS_PROFILE_PHOTO_GUIDELINES_DIALOG_SHOWN", true)?.apply()
    }

    /**
     * A per-user string, "" when unset.
     */
    var activeBlindDateUserId: String
        get() = getPreferences()?.getString("ACTIVE_BLIND_DATE_USER_ID" + ProfileManager.userId, "") ?: ""
        set(activeBlindDateUserId) {
            getPreferences()?.edit()?.putString(
                "ACTIVE_BLIND_DATE_USER_ID" + ProfileManager.userId,
                activeBlindDateUserId
            )?.apply()
        }

    /**
     * A per-user start time, 0 when unset.
     */
    var hookRewardAdStartTime: Long
        get() = getPreferences()?.getLong("HOOK_REWARD_AD_START_TIME" + ProfileManager.userId, 0L) ?: 0L
        set(hookRewardAdStartTime) {
            getPreferences()?.edit()?.putLong(
                "HOOK_REWARD_AD_START_TIME" + ProfileManager.userId,
                hookRewardAdStartTime
            )?.apply()
        }

    /**
     * The count and the date below are per-user, while chatGptBannerTestPeriod uses a plain key.
     */
    var chatGptBannerCount: Int
        get() = getPreferences()?.getInt("CHAT_GPT_BANNER_COUNT" + ProfileManager.userId, 0) ?: 0
        set(chatGptBannerCount) {
            getPreferences()?.edit()
                ?.putInt("CHAT_GPT_BANNER_COUNT" + ProfileManager.userId, chatGptBannerCount)?.apply()
        }

    var chatGptBannerDate: Long
        get() = getPreferences()?.getLong("CHAT_GPT_BANNER_DATE" + ProfileManager.userId, 0L) ?: 0L
        set(chatGptBannerDate) {
            getPreferences()?.edit()
                ?.putLong("CHAT_GPT_BANNER_DATE" + ProfileManager.userId, chatGptBannerDate)?.apply()
        }

    /**
     * A plain key with -1 as the fallback both when absent and when there is no context.
     */
    var chatGptBannerTestPeriod: Int
        get() = getPreferences()?.getInt("CHAT_GPT_BANNER_TEST_PERIOD", -1) ?: -1
        set(chatGptBannerTestPeriod) {
            getPreferences()?.edit()?.putInt("CHAT_GPT_BANNER_TEST_PERIOD", chatGptBannerTestPeriod)?.apply()
        }

    /**
     * A Long value under a plain key, with a -1 fallback.
     */
    var aiAssistantBannerTestPeriod: Long
        get() = getPreferences()?.getLong("AI_ASSISTANT_BANNER_TEST_PERIOD", -1L) ?: -1L
        set(aiAssistantBannerTestPeriod) {
            getPreferences()?.edit()
                ?.putLong("AI_ASSISTANT_BANNER_TEST_PERIOD", aiAssistantBannerTestPeriod)?.apply()
        }

    /**
     * A per-user date, 0 when unset.
     */
    var aiAssistantBannerDate: Long
        get() = getPreferences()?.getLong("AI_ASSISTANT_BANNER_DATE" + ProfileManager.userId, 0L) ?: 0L
        set(aiAssistantBannerDate) {
            getPreferences()?.edit()
                ?.putLong("AI_ASSISTANT_BANNER_DATE" + ProfileManager.userId, aiAssistantBannerDate)
                ?.apply()
        }

    /**
     * A plain key with a -1 fallback.
     */
    var aiAssistantBannerTestRepeatPeriod: Long
        get() = getPreferences()?.getLong("AI_ASSISTANT_BANNER_TEST_REPEAT_PERIOD", -1L) ?: -1L
        set(period) {
            getPreferences()?.edit()?.putLong("AI_ASSISTANT_BANNER_TEST_REPEAT_PERIOD", period)?.apply()
        }

    /**
     * Falls back to -1, not 0, when absent or when there is no context; the key is per-user.
     */
    var aiAssistantProfileCreatedTime: Long
        get() = getPreferences()?.getLong("AI_ASSISTANT_PROFILE_CREATED_TIME" + ProfileManager.userId, -1L)
            ?: -1L
        set(time) {
            getPreferences()?.edit()
                ?.putLong("AI_ASSISTANT_PROFILE_CREATED_TIME" + ProfileManager.userId, time)?.apply()
        }

    /**
     * A plain key with a -1 fallback.
     */
    var aiAssistantNotificationTestPeriod: Long
        get() = getPreferences()?.getLong("AI_ASSISTANT_NOTIFICATION_TEST_PERIOD", -1L) ?: -1L
        set(period) {
            getPreferences()?.edit()?.putLong("AI_ASSISTANT_NOTIFICATION_TEST_PERIOD", period)?.apply()
        }

    /**
     * Falls back to 1, not 0.
     */
    var cdnConfig: Int
        get() = getPreferences()?.getInt("CDN_CONFIG", 1) ?: 1
        set(cdnConfig) {
            getPreferences()?.edit()?.putInt("CDN_CONFIG", cdnConfig)?.apply()
        }

    /**
     * A per-user step index, -1 when unset.
     */
    var aiOnboardingStep: Int
        get() = getPreferences()?.getInt("AI_ONBOARDING_STEP" + ProfileManager.userId, -1) ?: -1
        set(aiOnboardingStep) {
            getPreferences()?.edit()
                ?.putInt("AI_ONBOARDING_STEP" + ProfileManager.userId, aiOnboardingStep)?.apply()
        }

    /**
     * Decoded from JSON into SplitSetting, with SplitSetting.EMPTY when nothing is stored. The
     * setter goes through putJsonAsync.
     */
    var forcedSplit: SplitSetting
        get() = getObjectFromPrefs("FORCED_SPLIT", SplitSetting::class.java, SplitSetting.EMPTY)
        set(splitSetting) {
            putJsonAsync(splitSetting, "FORCED_SPLIT")
        }

    /**
     * Stored as the Gson JSON form of the enum value and decoded with the enum class.
     * ChatBannerType.NONE is the fallback.
     */
    var currentChatBanner: ChatBannerType
        get() = getObjectFromPrefs("CURRENT_CHAT_BANNER", ChatBannerType::class.java, ChatBannerType.NONE)
        set(bannerType) {
            putJsonAsync(bannerType, "CURRENT_CHAT_BANNER")
        }

    var customPushText: String
        get() = getPreferences()?.getString("customPushText", "") ?: ""
        set(customPushText) {
            getPreferences()?.edit()?.putString("customPushText", customPushText)?.apply()
        }

    /**
     * Reset to false on logout. Step 2 below follows the same pattern under its own name.
     */
    var isTutorialPassedStep1: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "tutorial_passed_step1",
                it,
                false
            )
        } ?: false
        set(passed) {
            getPreferences()
                ?.edit()
                ?.let { BooleanPrefsWriter.putBooleanWithSuffix(ProfileManager, "tutorial_passed_step1", it, passed) }
                ?.apply()
        }

    var isTutorialPassedStep2: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "tutorial_passed_step2",
                it,
                false
            )
        } ?: false
        set(passed) {
            getPreferences()
                ?.edit()
                ?.let { BooleanPrefsWriter.putBooleanWithSuffix(ProfileManager, "tutorial_passed_step2", it, passed) }
                ?.apply()
        }

    /**
     * Stored as JSON. ADD_MORE_PHOTO is returned when nothing is stored or there is no context.
     */
    var currentPostRegPage: PostRegAnimationView.PostRegPage
        get() = getObjectFromPrefs(
            "currentPostRegPage",
            PostRegAnimationView.PostRegPage::class.java,
            PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO
        )
        set(postRegPage) {
            putJsonAsync(postRegPage, "currentPostRegPage")
        }

    /**
     * False until markPostRegVerificationCompleted writes true.
     */
    val isPostRegVerificationCompleted: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "POST_REG_VERIFICATION_COMPLETED",
                it,
                false
            )
        } ?: false

    fun markPostRegVerificationCompleted() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager, "POST_REG_VERIFICATION_COMPLETED", it, true
            )
        }?.apply()
    }

    /**
     * The banner times from here down to nextTimeShowStoryMotivationLikeBook use !!, so they throw
     * when there is no context. A missing key reads 0.
     */
    var nextTimeShowBannerActivityMotivation: Long
        get() = getPreferences()!!.getLong("next_time_show_banner_activity_motivation", 0L)
        set(next) {
            getPreferences()!!.edit().putLong("next_time_show_banner_activity_motivation", next).apply()
        }

    var nextTimeShowBannerBoosterLikeBook: Long
        get() = getPreferences()!!.getLong("next_time_show_banner_booster_like_book", 0L)
        set(next) {
            getPreferences()!!.edit().putLong("next_time_show_banner_booster_like_book", next).apply()
        }

    /**
     * A plain int that throws when there is no context.
     */
    var numberOfClicksDoNotShowBannerBoosterLikeBook: Int
        get() = getPreferences()!!.getInt("number_of_clicks_do_not_show_banner_booster_likeBook", 0)
        set(number) {
            getPreferences()!!.edit().putInt(
                "number_of_clicks_do_not_show_banner_booster_likeBook",
                number
            ).apply()
        }

    val nextTimeShowBannerMembershipLikeBook: Long
        get() = getPreferences()!!.getLong("next_time_show_banner_membership_like_book", 0L)

    var nextTimeShowBannerFreeStoryMotivation: Long
        get() = getPreferences()!!.getLong("next_time_show_banner_free_story_motivation", 0L)
        set(next) {
            getPreferences()!!.edit().putLong("next_time_show_banner_free_story_motivation", next).apply()
        }

    var nextTimeShowStoryMotivationLikeBook: Long
        get() = getPreferences()!!.getLong("next_time_show_story_motivation_like_book", 0L)
        set(next) {
            getPreferences()!!.edit().putLong("next_time_show_story_motivation_like_book", next).apply()
        }

    /**
     * Per-user, unlike the !! banner times above, and it falls back to 0 when there is no context.
     */
    var nextTimeShowFreeSpinBanner: Long
        get() = getPreferences()?.getLong("next_time_show_free_spin_banner" + ProfileManager.userId, 0L) ?: 0L
        set(next) {
            getPreferences()?.edit()
                ?.putLong("next_time_show_free_spin_banner" + ProfileManager.userId, next)?.apply()
        }

    /**
     * A per-user time, 0 when absent.
     */
    var nextTimeShowNotificationBanner: Long
        get() = getPreferences()?.getLong("next_time_show_notification_banner" + ProfileManager.userId, 0L)
            ?: 0L
        set(next) {
            getPreferences()?.edit()
                ?.putLong("next_time_show_notification_banner" + ProfileManager.userId, next)?.apply()
        }

    /**
     * A plain time, 0 when unset.
     */
    var lastAfkMotivationShownTime: Long
        get() = getPreferences()?.getLong("last_afk_motivation_shown_time", 0L) ?: 0L
        set(lastAfkMotivationShownTime) {
            getPreferences()?.edit()
                ?.putLong("last_afk_motivation_shown_time", lastAfkMotivationShownTime)?.apply()
        }

    var lastAfkBannerMotivationShownTime: Long
        get() = getPreferences()?.getLong("last_afk_banner_motivation_shown_time", 0L) ?: 0L
        set(lastAfkBannerMotivationShownTime) {
            getPreferences()?.edit()?.putLong(
                "last_afk_banner_motivation_shown_time",
                lastAfkBannerMotivationShownTime
            )?.apply()
        }

    /**
     * A plain count, 0 when unset.
     */
    var afkBannerMotivationShownCount: Int
        get() = getPreferences()?.getInt("afk_banner_motivation_shown_count", 0) ?: 0
        set(afkBannerMotivationShownCount) {
            getPreferences()?.edit()?.putInt(
                "afk_banner_motivation_shown_count",
                afkBannerMotivationShownCount
            )?.apply()
        }

    /**
     * The getter throws when there is no context, while markRateUsPopUpShown uses ?. and skips the
     * write.
     */
    val isRateUsPopUpShown: Boolean
        get() = getPreferences()!!.getBoolean("rateUsPopUpShown", false)

    fun markRateUsPopUpShown() {
        getPreferences()?.edit()?.putBoolean("rateUsPopUpShown", true)?.apply()
    }

    /**
     * getStringFromPrefs returns "" both when the key is absent and when there is no context.
     */
    val searchCity: String
        get() = getStringFromPrefs("SEARCH_CITY", "")

    /**
     * A Long click count, 0 when unset.
     */
    var verifyOwnProfileClicks: Long
        get() = getPreferences()?.getLong("VERIFY_OWN_PROFILE_CLICKS", 0L) ?: 0L
        set(clicks) {
            getPreferences()?.edit()?.putLong("VERIFY_OWN_PROFILE_CLICKS", clicks)?.apply()
        }

    /**
     * A per-user string, "" when unset.
     */
    var currentUndoUserId: String
        get() = getPreferences()?.getString("CURRENT_UNDO_USER_ID" + ProfileManager.userId, "") ?: ""
        set(userId) {
            getPreferences()?.edit()
                ?.putString("CURRENT_UNDO_USER_ID" + ProfileManager.userId, userId)
                ?.apply()
        }

    /**
     * A per-user date, 0 when unset.
     */
    var surveyBannerDate: Long
        get() = getPreferences()?.getLong("SURVEY_BANNER_DATE" + ProfileManager.userId, 0L) ?: 0L
        set(date) {
            getPreferences()?.edit()?.putLong("SURVEY_BANNER_DATE" + ProfileManager.userId, date)
                ?.apply()
        }

    /**
     * A per-user string, "" when unset.
     */
    var surveyTargetFeature: String
        get() = getPreferences()?.getString(
            "SURVEY_TARGET_FEATURE" + ProfileManager.userId,
            ""
        ) ?: ""
        set(targetFeature) {
            getPreferences()?.edit()
                ?.putString("SURVEY_TARGET_FEATURE" + ProfileManager.userId, targetFeature)
                ?.apply()
        }

    /**
     * A plain int, 0 when absent or when there is no context.
     */
    var deepLinkDelay: Int
        get() = getPreferences()?.getInt("DEEP_LINK_DELAY", 0) ?: 0
        set(delay) {
            getPreferences()?.edit()?.putInt("DEEP_LINK_DELAY", delay)?.apply()
        }

    /**
     * Can be set in both directions through the reader/writer pair.
     */
    var isFlirtyMode: Boolean
        get() = getPreferences()?.let {
            BooleanPrefsReader.getBooleanWithSuffix(
                ProfileManager,
                "IS_FLIRTY_MODE",
                it,
                false
            )
        } ?: false
        set(enabled) {
            getPreferences()?.edit()?.let {
                BooleanPrefsWriter.putBooleanWithSuffix(
                    ProfileManager,
                    "IS_FLIRTY_MODE",
                    it,
                    enabled
                )
            }?.apply()
        }

    /**
     * Writes true through the writer.
     */
    fun markFlirtyToolTipShown() {
        getPreferences()?.edit()?.let {
            BooleanPrefsWriter.putBooleanWithSuffix(
                ProfileManager,
                "FLIRTY_TOOL_TIP_SHOWN",
                it,
                true
            )
        }?.apply()
    }

    /**
     * A plain Long, 0 when unset.
     */
    var likeBookLikesReset: Long
        get() = getPreferences()?.getLong("LIKE_BOOK_LIKES_RESET", 0L) ?: 0L
        set(value) {
            getPreferences()?.edit()?.putLong("LIKE_BOOK_LIKES_RESET", value)?.apply()
        }

    var reinstallTime: Long
        get() = getPreferences()?.getLong("REINSTALL_TIME", 0L) ?: 0L
        set(time) {
            getPreferences()?.edit()?.putLong("REINSTALL_TIME", time)?.apply()
        }

    /**
     * The number and the time below are plain keys shared across users.
     */
    var resetPasswordViaPhoneNumber: String
        get() = getPreferences()?.getString("RESET_PASSWORD_VIA_PHONE_NUMBER", "") ?: ""
        set(number) {
            getPreferences()?.edit()?.putString("RESET_PASSWORD_VIA_PHONE_NUMBER", number)?.apply()
        }

    var resetPasswordViaPhoneTime: Long
        get() = getPreferences()?.getLong("RESET_PASSWORD_VIA_PHONE_TIME", 0L) ?: 0L
        set(time) {
            getPreferences()?.edit()?.putLong("RESET_PASSWORD_VIA_PHONE_TIME", time)?.apply()
        }

    /**
     * Stores the count under a plain key.
     */
    fun setTopStoriesCount(count: Int) {
        getPreferences()?.edit()?.putInt("TOP_STORIES_COUNT", count)?.apply()
    }

    /**
     * A per-user date, 0 when unset.
     */
    var firstDateLbShown: Long
        get() = getPreferences()?.getLong("FIRST_DATE_LB_SHOWN" + ProfileManager.userId, 0L) ?: 0L
        set(date) {
            getPreferences()?.edit()?.putLong("FIRST_DATE_LB_SHOWN" + ProfileManager.userId, date)?.apply()
        }

    /**
     * A per-user date, 0 when unset.
     */
    var firstFreeSpinDate: Long
        get() = getPreferences()?.getLong("FIRST_FREE_SPIN_DATE" + ProfileManager.userId, 0L) ?: 0L
        set(date) {
            getPreferences()?.edit()?.putLong("FIRST_FREE_SPIN_DATE" + ProfileManager.userId, date)?.apply()
        }

    /**
     * A per-user date, 0 when unset.
     */
    var firstFreeSpinNotificationStartDate: Long
        get() = getPreferences()?.getLong(
            "FIRST_FREE_SPIN_NOTIFICATION_START_DATE" + ProfileManager.userId,
            0L
        ) ?: 0L
        set(date) {
            getPreferences()?.edit()
                ?.putLong("FIRST_FREE_SPIN_NOTIFICATION_START_DATE" + ProfileManager.userId, date)
                ?.apply()
        }

    /**
     * A per-user time, 0 when absent.
     */
    val dontShowLbBoosterBannerTime: Long
        get() = getPreferences()?.getLong("DONT_SHOW_LB_BOOSTER_BANNER_TIME" + ProfileManager.userId, 0L)
            ?: 0L

    fun setRegFlowFinishedTime(time: Long) {
        // This is a per-user key.
        getPreferences()?.edit()?.putLong("REG_FLOW_FINISHED_TIME" + ProfileManager.userId, time)?.apply()
    }

    /**
     * Reads the same per-user key that setRegFlowFinishedTime writes, 0 when unset.
     */
    val regFlowFinishedTime: Long
        get() = getPreferences()?.getLong("REG_FLOW_FINISHED_TIME" + ProfileManager.userId, 0L) ?: 0L

    /**
     * A plain time, 0 when unset.
     */
    var lastAppUpdateTime: Long
        get() = getPreferences()?.getLong("LAST_APP_UPDATE_TIME", 0L) ?: 0L
        set(time) {
            getPreferences()?.edit()?.putLong("LAST_APP_UPDATE_TIME", time)?.apply()
        }

    /**
     * A per-user time, 0 when unset.
     */
    var timeShowFreeSpinBanner: Long
        get() = getPreferences()?.getLong("time_show_free_spin_banner" + ProfileManager.userId, 0L) ?: 0L
        set(time) {
            getPreferences()?.edit()
                ?.putLong("time_show_free_spin_banner" + ProfileManager.userId, time)?.apply()
        }

    var timeShowNotificationBanner: Long
        get() = getPreferences()?.getLong("time_show_notification_banner" + ProfileManager.userId, 0L) ?: 0L
        set(time) {
            getPreferences()?.edit()
                ?.putLong("time_show_notification_banner" + ProfileManager.userId, time)?.apply()
        }

    /**
     * A per-user time, 0 when unset.
     */
    var lastSecondaryRateUsTimeCheck: Long
        get() = getPreferences()?.getLong("LAST_SECONDARY_RATE_US_TIME_CHECK" + ProfileManager.userId, 0L)
            ?: 0L
        set(time) {
            getPreferences()?.edit()
                ?.putLong("LAST_SECONDARY_RATE_US_TIME_CHECK" + ProfileManager.userId, time)?.apply()
        }

    /**
     * Falls back to -1, not 0; the key is per-user.
     */
    var lastFreeSpinTime: Long
        get() = getPreferences()?.getLong("last_free_spin_time" + ProfileManager.userId, -1L) ?: -1L
        set(time) {
            getPreferences()?.edit()?.putLong("last_free_spin_time" + ProfileManager.userId, time)?.apply()
        }

    /**
     * Stored as a JSON array of numbers and read back as Array<Long> before toList. For example,
     * [1, 2] comes back as a list of two Longs. emptyArray() is the fallback.
     */
    var skipTimeStamps: List<Long>
        get() = getObjectFromPrefs("SKIP_TIME_STAMPS", Array<Long>::class.java, emptyArray()).toList()
        set(list) {
            putJsonAsync(list, "SKIP_TIME_STAMPS")
        }

    /**
     * Read with the raw List class, so Gson builds the element types from the JSON itself. The
     * string ids written by the setter come back as strings before the unchecked cast.
     */
    var newChatsOpened: List<String>
        get() = getObjectFromPrefs("NEW_CHATS_OPENED", List::class.java, emptyList<String>()) as List<String>
        set(list) {
            putJsonAsync(list, "NEW_CHATS_OPENED")
        }

    /**
     * A per-user key. Each read decodes a new list, so changes to the returned list are kept only
     * when the list is assigned back through the setter.
     */
    var paymentStatusChangeHistory: ArrayList<Boolean>
        get() = getObjectFromPrefs(
            "payment_status_change_history" + ProfileManager.userId,
            ArrayList::class.java,
            ArrayList<Boolean>()
        ) as ArrayList<Boolean>
        set(history) {
            putJsonAsync(history, "payment_status_change_history" + ProfileManager.userId)
        }

    /**
     * Decoded as an array and then turned into a List. emptyArray() is the fallback when nothing
     * is stored.
     */
    val inAppNotificationSettings: List<NotificationSetting>
        get() = getObjectFromPrefs(
            "IN_APP_NOTIFICATION_SETTINGS",
            Array<NotificationSetting>::class.java,
            emptyArray()
        ).toList()

    /**
     * Stored as JSON through putJsonAsync.
     */
    fun setInAppNotificationSettings(settings: ArrayList<NotificationSetting>) {
        putJsonAsync(settings, "IN_APP_NOTIFICATION_SETTINGS")
    }

    /**
     * Stored as JSON under a per-user key.
     */
    fun setStoryFilter(filter: StoryFilterParams) {
        putJsonAsync(filter, "storyFilter" + ProfileManager.userId)
    }

    var likeBookRewindData: ProfileLikeState
        get() {
            val preferences = getPreferences()
            // With no context this returns ProfileLikeState.getEmpty(). Otherwise it builds from the
            // stored fields, and each absent field reads as "" or false.
            return if (preferences != null) {
                ProfileLikeState(
                    preferences.getString("rewind_user_id", "") ?: "",
                    preferences.getString("rewind_user_photo", "") ?: "",
                    preferences.getString("rewind_user_name", "") ?: "",
                    preferences.getBoolean("rewind_potential_match", false),
                    preferences.getBoolean("rewind_is_saved_user", false)
                )
            } else ProfileLikeState.getEmpty()
        }
        set(value) {
            // Each field is written by its own editor and apply(), so the five values are
            // committed one at a time rather than together. With no context nothing is written.
            getPreferences()?.also { prefs ->
                prefs.edit().putString("rewind_user_id", value.userId).apply()
                prefs.edit().putString("rewind_user_photo", value.userPhoto).apply()
                prefs.edit().putString("rewind_user_name", value.userName).apply()
                prefs.edit().putBoolean("rewind_potential_match", value.isPotentialMatch).apply()
                prefs.edit().putBoolean("rewind_is_saved_user", value.isSavedUser).apply()
            }
        }

    /**
     * Each accessor calls this. Android returns the same SharedPreferences instance for the same
     * file name, so repeated calls reuse it. With no context the result is null.
     */
    private fun getPreferences(): SharedPreferences? {
        return context?.getSharedPreferences("PritenoPrefs", Context.MODE_PRIVATE)
    }

    /**
     * The key must be given exactly as stored. For per-user entries that includes the
     * ProfileManager.userId suffix, e.g. "CHAT_GPT_BANNER_COUNT" followed by the id.
     */
    fun removePreference(key: String) {
        // commit() writes synchronously on the calling thread, unlike the apply() used elsewhere,
        // and its boolean result is ignored. With no context nothing happens.
        val editor = getPreferences()?.edit()
        editor?.remove(key)
        editor?.commit()
    }

    /**
     * With no context this returns "" rather than defValue.
     */
    private fun getStringFromPrefs(key: String, defValue: String): String {
        return getPreferences()?.getString(key, defValue) ?: ""
    }

    // Reads a JSON-serialized value, falling back to defValue when nothing is stored
    private fun <T> getObjectFromPrefs(key: String, clazz: Class<T>, defValue: T): T {
        // A missing key reads null here. TextUtils.isEmpty treats null and "" alike, so both cases
        // return defValue. If the stored JSON is malformed, gson.fromJson throws, and the
        // exception reaches the caller.
        val json = getPreferences()?.getString(key, null)
        return if (!TextUtils.isEmpty(json)
        ) gson.fromJson(json, clazz) else defValue
    }

    // Write errors are ignored
    private fun putStringAsync(key: String, value: String) {
        // No scheduler is set, so the callable runs on the calling thread inside subscribe, and
        // apply() then defers the disk write. With no context the callable returns null, which
        // RxJava 2 reports as an error, and the empty consumer drops it.
        Single.fromCallable { getPreferences()?.edit()?.putString(key, value)?.apply() }
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    // Stores the value as JSON; write errors are ignored
    private fun putJsonAsync(`object`: Any, key: String) {
        // Uses the same threading as putStringAsync. Serialization happens inside the callable, so
        // a failure in gson.toJson is dropped together with the write.
        Single.fromCallable {
            val editor = getPreferences()?.edit()
            editor?.putString(key, gson.toJson(`object`))
            editor?.apply()
        }.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * A single shared instance, created through the private constructor, is what PrefsStore's init
     * subscribes to the logout stream.
     */
    private class LogoutCleanupAction private constructor() : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(obj: Any) {
            // The counters below build their keys from ProfileManager.userId as it reads at
            // this moment. If that id has already changed, the zeros go to another id's keys and
            // the earlier keys keep their counts. isFunnelStarted uses !!, so with no context it
            // throws and every reset after it is skipped.
            with(PrefsStore) {
                // loginEmail is cleared through putStringAsync, while the two tutorial flags and
                // isUnsubscribeOfferUsed go through BooleanPrefsWriter.
                loginEmail = ""
                isTutorialPassedStep1 = false
                isTutorialPassedStep2 = false
                isUnsubscribeOfferUsed = false
                noPhotoFragment = 0
                isFunnelStarted = false
                chatPhotosCounter = 0
                profilePhotosCounter = 0
                storyPhotosCounter = 0
                declinedChatPhotosCounter = 0
                declinedProfilePhotosCounter = 0
                declinedStoryPhotosCounter = 0
                approvedChatPhotosCounter = 0
                approvedProfilePhotosCounter = 0
                approvedStoryPhotosCounter = 0
                // quizPoints and isNewRegistration use plain keys, so they are reset whatever
                // ProfileManager.userId reads.
                quizPoints = 0
                isNewRegistration = false
            }
        }

        companion object {
            val instance = LogoutCleanupAction()
        }
    }
}
