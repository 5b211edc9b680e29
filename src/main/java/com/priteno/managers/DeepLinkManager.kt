/*
 * Turns incoming deep-link URIs into a pending action and later carries that action out by opening
 * the matching screen. It also relays source-tagged action strings to subscribers. resolveDeepLink
 * decodes the URI and stores the result in pendingAction. handlePendingAction then sends a
 * tracking request built from the URI's query parameters, dispatches on the action and clears it,
 * so the two must run in that order and each stored action is dispatched once. Action strings
 * travel separately through a BehaviorSubject: dispatchSourceAction and the emit methods push into
 * it, and observeActions exposes it read-only.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.priteno.activities.ErrorLogger
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.model.enums.DeepLinkAction
import com.priteno.utils.DebugLogger
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "StaticFieldLeak")
object DeepLinkManager: BaseSocketManager() {

    /**
     * Only this object sets it: resolveDeepLink stores it and handlePendingAction resets it to
     * null. It stays unchanged if decoding fails or no context is available.
     */
    var pendingAction: DeepLinkAction? = null
        private set

    /**
     * Holds the latest action string and replays it to each new subscriber, so an observer that
     * subscribes after an emit still receives it.
     */
    private val actionSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * The value is compared with the raw source string in dispatchSourceAction; a string matching
     * no entry finds nothing and is ignored.
     */
    enum class DeepLinkSource(val value: String) {
        W2A("w2a"),
        FUNNEL_FOX("ff"),
    }

    fun emitAction(action: String) {
        actionSubject.onNext(action)
    }

    /**
     * Overwrites the cached latest value, so later subscribers no longer receive the previous
     * action.
     */
    fun emitEmptyAction() {
        actionSubject.onNext("")
    }

    /**
     * hide() exposes only the Observable side, so callers cannot push values into the subject.
     */
    fun observeActions(): Observable<String> {
        return actionSubject.hide()
    }

    /**
     * Only the W2A source forwards an action; FUNNEL_FOX, unknown or null sources and a null
     * action do nothing.
     */
    fun dispatchSourceAction(source: String?, action: String?) {
        if (DeepLinkSource.values().find { it.value == source } == DeepLinkSource.W2A) {
            //Delay
            if (action != null)
                // deepLinkDelay is read as minutes: a value of 5 posts the emit to the main looper
                // after 300000 ms, while 0 emits at once on the calling thread.
                PrefsStore.deepLinkDelay.let {
                    if (it != 0)
                        Handler(Looper.getMainLooper()).postDelayed({
                            emitAction(action)
                        }, TimeUnit.MINUTES.toMillis(it.toLong()))
                    else
                        actionSubject.onNext(action)
                }
        }
    }

    fun handlePendingAction() {
        // Left empty when there is no pending URI, and the tracking request is still sent with no
        // fields.
        val requestBody = HashMap<String, String>()
        // Each value goes through a string template, so a missing query parameter is stored as the
        // text null rather than left out.
        pendingAction?.uri?.let { uri ->
            requestBody["emlTrack"] = "${uri.getQueryParameter("emlTrack")}"
            requestBody["loc"] = "${uri.getQueryParameter("loc")}"
            requestBody["uniqmessageId"] = "${uri.getQueryParameter("uniqmessageId")}"
            requestBody["mailingScheme"] = "${uri.getQueryParameter("mailingScheme")}"
            requestBody["open"] = "${uri.getQueryParameter("open")}"
            requestBody["userId"] = ProfileManager.userId
        }

        // Result and errors are ignored, and no request is made when manager is null; it is issued
        // before the dispatch below.
        manager?.requestTrackDeepLink(requestBody)?.subscribe({}, {})
        when (pendingAction) {
            null -> {}
            DeepLinkAction.ACTIVITY_LIKES -> {
                AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
            }
            DeepLinkAction.ACTIVITY_VIEWS -> {
                AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.VISITORS)
            }
            DeepLinkAction.MATCHES -> {
                AppManager.showMatches()
            }
            DeepLinkAction.MESSENGER -> {
                AppManager.openChats()
            }
            DeepLinkAction.OPEN_OWN_PROFILE -> {
                AppManager.openOwnProfile()
            }
            // args holds the profile to open; without it the user's own profile is shown.
            DeepLinkAction.OPEN_PROFILE -> {
                if (pendingAction?.args != null)
                    AppManager.openGuestProfile(pendingAction?.args!!, false)
                else
                    AppManager.openOwnProfile()
            }
            DeepLinkAction.MEMBERSHIP -> PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.DEEP_LINK)
            // Three screens are opened in this order, ending on the privacy settings screen.
            DeepLinkAction.PRIVACY_SETTINGS -> {
                AppManager.openOwnProfile()
                AppManager.showSettings()
                AppManager.showPrivacySettings()
            }
            DeepLinkAction.EMAIL_SETTINGS -> {
                AppManager.showEmailSettings()
            }
            DeepLinkAction.RESET_PASSWORD -> {
                pendingAction?.getResetPasswordData()?.let { AppManager.showResetPassword(it) }
            }
            DeepLinkAction.RESET_PASSWORD_VIA_SMS -> {
                pendingAction?.getResetPasswordDataViaSms()?.let { AppManager.showResetPassword(it) }
            }
            // The subscription has no take(1), so every emission of observeSubscriptions disables
            // email subscriptions again; the dialog is shown at once without waiting for it.
            DeepLinkAction.UNSUBSCRIBE -> {
                NotificationSubscriptionManager.observeSubscriptions()
                    .subscribe(
                        { NotificationSubscriptionManager.disableEmailSubscriptions(it) },
                        Functions.emptyConsumer()
                    )
                DialogManager.showFormattedDialog()
            }
            DeepLinkAction.NOTIFICATIONS_PANEL -> {
                AppManager.showTabFragment(MainPagerAdapter.Tab.ACTIVITY)
            }
            // Only the exact args value likebookBoost opens the boost; any other non-null value
            // opens the hook exchange, and null args do nothing.
            DeepLinkAction.MICRO_FEATURES -> {
                if (pendingAction?.args != null) {
                    if (pendingAction!!.args == "likebookBoost") {
                        AppManager.showLikeBookBoost()
                    } else {
                        AppManager.showHookExchange(null)
                    }
                }
            }
            DeepLinkAction.CUSTOMIZE_PUSH -> {
                AppManager.showCustomizePush()
            }
            DeepLinkAction.LAUNCH_PROTECTION -> {
                AppManager.showLaunchProtection()
            }
            DeepLinkAction.LB_FILTER -> {
                AppManager.showFilters()
            }
            // Only the first spin status passing NormalSpinPresenceCheck reaches
            // SpinAvailabilityChecker; errors are dropped.
            DeepLinkAction.FREE_SPIN -> {
                SpinStatusManager.spinStatusObservable
                    .filter(NormalSpinPresenceCheck)
                    .take(1)
                    .subscribe(
                        SpinAvailabilityChecker,
                        Functions.emptyConsumer()
                    )
            }
            DeepLinkAction.STORY_REACTIONS -> {
                // If no story has a matching record id, nothing is shown.
                val recordId = pendingAction?.uri?.let { it.getQueryParameter("recordId").toString() } ?: ""

                // recordId is read before pendingAction is cleared below, since the subscriber
                // runs later; only the first list from loadMyStories2 is searched. A missing
                // recordId parameter becomes the text null through toString.
                StoryManager.loadMyStories2()
                    .take(1)
                    .subscribe { data ->
                        data
                            .find { it.recordId == recordId }
                            ?.let { story ->
                                AppManager.showStoryPreview(story.recordId)
                            }
                    }

            }
            // args is read while the request is built, before pendingAction is cleared; a failed
            // profile load is logged and no chat opens.
            DeepLinkAction.OPEN_CHAT -> {
                if (pendingAction?.args != null)
                    ProfileManager.observeProfileRemote(pendingAction?.args!!)
                        .subscribe({
                            AppManager.openPrivateChat(it)
                        }) {
                            ErrorLogger.logError(it, DebugLogger, "getUserProfileById", it)
                        }
            }
            DeepLinkAction.OPEN_PROFILE_PHOTOS -> {
                AppManager.openOwnProfile()
                AppManager.showActionFragment()
            }
            DeepLinkAction.LIKE_BOOK -> {
                AppManager.openLikeBookTab()
            }
            // With isShowAiOnboarding set the chat opens directly; otherwise it opens from the
            // dialog's callback.
            DeepLinkAction.AI_ASSISTANT_CHAT -> {
                if (PrefsStore.isShowAiOnboarding)
                    AppManager.showAiChat()
                else
                    DialogManager.showCallbackDialog(onDismiss = null) {
                        AppManager.showAiChat()
                    }
            }
            else -> {}
        }

        // Cleared after every branch, including null and unmatched actions, so a repeat call
        // dispatches nothing until a new action is resolved.
        pendingAction = null
    }

    /**
     * The whole URI is decoded as UTF-8 first, so percent escapes become characters and + becomes
     * a space; a malformed escape throws IllegalArgumentException, which is printed and leaves
     * pendingAction unchanged.
     */
    fun resolveDeepLink(data: Uri) {
        try {
            val targetUrl = URLDecoder.decode(data.toString(), "utf-8")
            context?.let { pendingAction = DeepLinkAction.getActionByUrl(targetUrl, it) }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

}
