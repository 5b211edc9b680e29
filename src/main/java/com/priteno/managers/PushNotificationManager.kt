/*
 * Filters incoming in-app notification messages by the user's enabled action types and holds them
 * back while notifications are off or the like-book flag is on. Messages of one action are
 * collected into a batch that is released after a quiet period. dispatchMessage either emits a
 * message into messageSubject at once or queues it in pendingMessages. A subscription created on
 * each AUTH session event drains that queue once both conditions allow it. observeMessageBatches
 * attaches sender profiles to each batch before subscribers see it, and showNotification maps a
 * message's action to an AppManager navigation call.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import com.priteno.R
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.model.NotificationMessage
import com.priteno.model.NotificationSetting
import com.priteno.model.activity.InAppNotificationSetting
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "StaticFieldLeak")
object PushNotificationManager : BaseSocketManager() {
    /**
     * Replaced on every AUTH event and disposed on LOGOUT, NO_SESSION and IDLE, so at most one
     * flushing subscription is alive from this field.
     */
    private var authSubscription: Disposable? = null
    private val messageSubject = PublishSubject.create<NotificationMessage>()
    private val messageBatchSubject = PublishSubject.create<List<NotificationMessage>>()
    /**
     * Messages that passed the allowed-action check while delivery was blocked, drained first-in
     * first-out by flushPendingMessages.
     */
    private val pendingMessages = LinkedList<NotificationMessage>()
    /**
     * Returned as the subject itself by getBadgeCountSubject, so callers can both emit counts and
     * subscribe to them.
     */
    private val badgeCountSubject = PublishSubject.create<Long>()

    /**
     * Assigned only in init from the stored settings, so changes to the settings take effect only
     * when this object is next created.
     */
    private var allowedActions = arrayListOf<NotificationMessage.PushAction>()

    private fun onAuthEvent(authEvent: AuthManager.SessionEvent) {
        when (authEvent) {
            AuthManager.SessionEvent.AUTH -> {
                // Disposing first keeps a repeated AUTH from leaving two flushing subscriptions
                // active at once.
                authSubscription?.dispose()
                // Fires whenever the latest values show notifications enabled and like-book off.
                // This releases any messages queued while blocked.
                authSubscription = Observable.combineLatest(
                    LightSensorManager.enabled,
                    LikeBookManager.observeLikeBookEnabled(),
                    BiFunction<Boolean, Boolean, Boolean> { enabled, likeBookEnabled -> enabled && !likeBookEnabled }
                ).filter { it }.subscribe {
                    // Runs on every true emission; with an empty queue the loop body never runs.
                    flushPendingMessages()
                }
            }
            // Any other session event falls to the empty branch and leaves the current
            // subscription untouched.
            AuthManager.SessionEvent.LOGOUT, AuthManager.SessionEvent.NO_SESSION, AuthManager.SessionEvent.IDLE -> {
                authSubscription?.dispose()
            }
            else -> {
            }
        }
    }

    init {
        // Session events drive the flush subscription through onAuthEvent for the lifetime of this
        // object.
        AuthManager.observeSessionEvents().subscribe(::onAuthEvent)
        // Copied into a mutable list so that defaults can be appended before they are stored.
        val inAppSettings = ArrayList(PrefsStore.inAppNotificationSettings)
        // When nothing is stored, every InAppNotificationSetting type is added as enabled and
        // persisted, so later launches read the stored list instead.
        if (inAppSettings.isEmpty()) {
            InAppNotificationSetting.entries.forEach {
                inAppSettings.add(NotificationSetting(it.type.value, true))
            }
            PrefsStore.setInAppNotificationSettings(inAppSettings)
        }
        // Each enabled setting key is mapped to its PushAction through getAction.
        allowedActions = inAppSettings.filter { it.isEnabled }
                .map { NotificationMessage.PushAction.getAction(it.key) }.toArrayList()
        // Allowing plain messages also allows photo, video, AI, blind and hook messages, so all of
        // them pass dispatchMessage under the one setting.
        if(allowedActions.contains(NotificationMessage.PushAction.ACTION_TYPE_MESSAGE)) {
            allowedActions.add(NotificationMessage.PushAction.ACTION_TYPE_PHOTO)
            allowedActions.add(NotificationMessage.PushAction.ACTION_TYPE_VIDEO)
            allowedActions.add(NotificationMessage.PushAction.AI_MESSAGE)
            allowedActions.add(NotificationMessage.PushAction.ACTION_TYPE_BLIND_MESSAGE)
            allowedActions.add(NotificationMessage.PushAction.ACTION_TYPE_HOOK_MESSAGE)
        }

        // Messages of the same action are collected and emitted together as one batch
        messageSubject.groupBy { it.action }
                .flatMap {
                    // One buffer per action group, kept for the life of the group. It is emptied
                    // only when a batch is taken from it.
                    val messages = arrayListOf<NotificationMessage>()
                    // Every message is buffered before switchMap, so a message whose delay is
                    // cancelled still ends up in the next batch; the later map copies and clears
                    // the buffer under the same lock.
                    it.doOnNext {
                                synchronized(messages) { messages.add(it) }
                            }
                            .switchMap {
                                // switchMap drops the pending delay whenever another message of
                                // the same action arrives, so a batch is emitted only after 2000
                                // ms with no new message of that action. Example: messages at 0,
                                // 1500 and 3000 ms produce one batch of three at 5000 ms.
                                Observable.just(it).delay(2000, TimeUnit.MILLISECONDS)
                            }
                            .map { synchronized(messages) { messages.toList().also { messages.clear() } } }
                }
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Each batch is a copy taken from the buffer, so clearing the buffer later
                    // does not change lists already emitted.
                    messageBatchSubject.onNext(it)
                }
    }

    /**
     * Each queued message re-enters messageSubject, so released messages are batched exactly like
     * live ones.
     */
    internal fun flushPendingMessages() {
        while (pendingMessages.isNotEmpty()) {
            messageSubject.onNext(pendingMessages.poll()!!)
        }
    }

    @JvmStatic
    fun observeMessageBatches(): Observable<*> {
        // Each batch turns into one emission built by one of three branches, chosen by whether
        // every message is a photo result, a story result, or neither.
        return messageBatchSubject.flatMap { messages ->
            if (messages.all { it.action == NotificationMessage.PushAction.ACTION_TYPE_PHOTO_APPROVED || it.action == NotificationMessage.PushAction.ACTION_TYPE_PHOTO_DECLINED }) {
                // A single emission of the current user's profile is attached to every message in
                // the batch.
                ProfileManager.observeProfile().take(1).flatMap { profile ->
                    Observable.just(messages.map { it.apply { profiles = listOf(profile) } })
                }
            } else if (messages.all { it.action == NotificationMessage.PushAction.ACTION_TYPE_STORY_APPROVED || it.action == NotificationMessage.PushAction.ACTION_TYPE_STORY_DECLINED }) {
                // Story results trigger one reload of the user's stories; the messages pass
                // through unchanged once that emits.
                StoryManager.loadMyStories2().take(1).flatMap {
                    Observable.just(messages)
                }
            } else {
                // Only the first four messages' senders are looked up. Example: six messages from
                // six different senders leave messages five and six with an empty profiles list,
                // because their ids are missing from the map.
                val photoRequests = messages.subList(0, minOf(4, messages.size))
                        .map {
                            // An empty sender id means the message concerns the current user, so
                            // their own profile is used.
                            if (it.fromUserId.isEmpty())
                                ProfileManager.observeProfile().take(1)
                            else {
                                // The literal id "aiProfileId" routes the lookup to the AI
                                // assistant's profile instead of a remote load.
                                if (it.fromUserId == "aiProfileId")
                                    AiAssistantManager.observeAiProfile()
                                else
                                    ProfileManager.observeProfileRemote(it.fromUserId).take(1)
                            }
                        }
                // Zip emits only after every lookup has produced a profile. Profiles are keyed by
                // id, and the own profile also by the empty id, so several messages from the same
                // sender share one profile.
                Observable.zip(photoRequests) { profiles ->
                    val profileMap = profiles.map { it as Profile }.associateBy { it.id } +
                            messages.zip(profiles).filter { it.first.fromUserId.isEmpty() }.associate { "" to it.second as Profile }
                    // Messages are changed in place; a message whose sender id has no entry gets
                    // an empty list through listOfNotNull.
                    messages.map { message ->
                        message.apply { this.profiles = listOfNotNull(profileMap[message.fromUserId]) }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun getBadgeCountSubject(): PublishSubject<Long> {
        return badgeCountSubject
    }

    @JvmStatic
    fun dispatchMessage(message: NotificationMessage) {
        // Messages whose action is not allowed are dropped without being queued.
        if (allowedActions.contains(message.action)) {
            // take(1) on both sources turns this into a single decision per message, made once
            // both have a current value: emit now or queue for later.
            Observable.combineLatest(
                LightSensorManager.enabled.take(1),
                LikeBookManager.observeLikeBookEnabled().take(1),
                BiFunction<Boolean, Boolean, Boolean> { pushNotificationsEnabled, isTutorialShowing ->
                    pushNotificationsEnabled && !isTutorialShowing
                }
            ).subscribe {
                // False values queue the message for the AUTH subscription to release once
                // delivery is allowed.
                if (it)
                    messageSubject.onNext(message)
                else
                    pendingMessages.offer(message)
            }
        }
    }

    @JvmStatic
    fun showNotification(message: NotificationMessage) {
        // Actions not listed here fall to the empty branch and cause no navigation.
        when (message.action) {
            NotificationMessage.PushAction.ACTION_TYPE_BROWSE -> {
                AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.VISITORS)
            }
            NotificationMessage.PushAction.ACTION_TYPE_LIKE -> {
                AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
            }

            NotificationMessage.PushAction.ACTION_TYPE_MESSAGE, NotificationMessage.PushAction.ACTION_TYPE_PHOTO,
            NotificationMessage.PushAction.ACTION_TYPE_VIDEO, NotificationMessage.PushAction.ACTION_TYPE_VOICE -> {
                // Waits until the current user's profile has a non-empty id before navigating.
                ProfileManager.observeProfile().filter { it.id.isNotEmpty() }.take(1).subscribe {
                    // Goes to the sender's chat only when exactly one profile was attached.
                    openSingleProfile(message)
                }
            }
            NotificationMessage.PushAction.ACTION_TYPE_REACTION -> {
                AppManager.showPhotoVideoDefault()
            }
            NotificationMessage.PushAction.ACTION_TYPE_MATCH -> {
                // A match with exactly one profile opens that chat; zero or several profiles open
                // the matches list.
                if (message.profiles.size == 1) {
                    message.profiles.firstOrNull()?.let {
                        AppManager.openPrivateChat(it)
                    }
                } else {
                    AppManager.showMatches()
                }
            }
            NotificationMessage.PushAction.ACTION_TYPE_PHOTO_APPROVED -> {
                AppManager.showActionFragment()
            }
            NotificationMessage.PushAction.ACTION_TYPE_STORY_APPROVED -> {
                AppManager.showPhotoVideoDefault()
            }
            NotificationMessage.PushAction.ACTION_TYPE_STORY_DECLINED -> {
                AppManager.showPhotoVideoDefault()
            }
            NotificationMessage.PushAction.ACTION_SECRET_CHAT_NOTIFICATION -> {
                AppManager.showSecretChats()
            }
            NotificationMessage.PushAction.ACTION_DECLINED_USER_NAME_NOTIFICATION -> {
                ProfileManager.observeProfile().take(1).subscribe {
                    AppManager.showEditName(it.profileScreenName)
                }
            }
            NotificationMessage.PushAction.MESSAGE_NOT_SENT -> {
                (message.baseInfo as? NotificationMessage.MessageNotSentNotification)?.let {
                    ProfileManager.loadUser(it.userId).toObservable().take(1)
                        .subscribe({ response ->
                            AppManager.openPrivateChat(response)
                        }, Functions.emptyConsumer())
                }
            }
            NotificationMessage.PushAction.AI_MESSAGE -> {
                // With the onboarding flag set the AI chat opens directly; otherwise it opens from
                // the dialog's callback.
                if (PrefsStore.isShowAiOnboarding) {
                    AppManager.showAiChat()
                } else {
                    DialogManager.showCallbackDialog(null) {
                        AppManager.showAiChat()
                    }
                }
            }
            NotificationMessage.PushAction.ACTION_TYPE_BLIND_MESSAGE -> {
                // Load errors are ignored, so a failed lookup simply shows nothing.
                ProfileManager.loadUser(message.fromUserId).toObservable().take(1).subscribe({ profile ->
                    AppManager.observeProfile(profile)
                }, Functions.emptyConsumer())
            }
            NotificationMessage.PushAction.ACTION_TYPE_HOOK_MESSAGE -> {
                openSingleProfile(message)
            }
            else -> {
            }
        }
    }

    @JvmStatic
    private fun openSingleProfile(message: NotificationMessage) {
        // Exactly one attached profile opens its private chat; zero or several open the chat list.
        if (message.profiles.size == 1) {
            AppManager.openPrivateChat(message.profiles.first())
        } else {
            AppManager.openChats()
        }
    }

    @JvmStatic
    fun enqueueMessage(message: NotificationMessage) {
        // Checks only the enabled flag, not allowedActions or the like-book flag, and a message
        // that finds it false is discarded rather than queued.
        LightSensorManager.enabled.take(1).subscribe {
            if (it)
                messageSubject.onNext(message)
        }
    }

    fun showMessage(message: String) {
        // If manager is null the call does nothing.
        manager?.emulateMessage(message)
    }

    fun showBoosterNotification() {
        // Without a context no message is built or enqueued.
        context?.also {
            val message = NotificationMessage()
            message.action = NotificationMessage.PushAction.ACTION_TYPE_BOOSTER
            message.baseInfo.title = it.getString(R.string.micro_features_dialog_boost_title)
            // The description is formatted with a count of "0" and count is set to zero to match.
            message.baseInfo.countText = it.getString(R.string.micro_features_dialog_boost_description, 0.toString())
            message.baseInfo.count = 0
            message.baseInfo.icon = R.drawable.in_app_microfeatures_orange_circle_icon
            enqueueMessage(message)
        }
    }

    fun showMicroFeatureNotification(microFeatureItem: MicroFeatureItem, descriptionCount: Int) {
        context?.also {
            val message = NotificationMessage()
            // Shares the booster action, so these messages are batched together with booster
            // messages and showNotification does nothing for them.
            message.action = NotificationMessage.PushAction.ACTION_TYPE_BOOSTER
            message.baseInfo.title = it.getString(R.string.android_dynamic_microfeatures_slider_title_with_count, microFeatureItem.count)
            message.baseInfo.description = it.getString(R.string.in_app_microfeature_notification_description, descriptionCount)
            // The icon value is parsed with toInt, so a non-numeric value throws
            // NumberFormatException here.
            microFeatureItem.icon?.let {  icon ->
                message.baseInfo.icon = icon.toInt()
            }
            enqueueMessage(message)
        }
    }

    fun showDeclinedUserNameNotification() {
        context?.also {
            val message = NotificationMessage()
            // showNotification handles this action by opening the name editor with the current
            // screen name.
            message.action = NotificationMessage.PushAction.ACTION_DECLINED_USER_NAME_NOTIFICATION
            message.baseInfo.title = it.getString(R.string.in_app_declined_username_header_1)
            message.baseInfo.description = it.getString(R.string.in_app_declined_username_header_2)
            message.baseInfo.icon = R.drawable.in_app_ic_declined_user_name
            message.baseInfo.isArrowVisible = true
            enqueueMessage(message)
        }
    }
}
