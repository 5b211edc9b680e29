/*
 * Keeps profile-activity lists in Rx subjects and refreshes them from four activity handlers,
 * socket messages and other managers. initialize must run first: it builds the handlers from the
 * socket manager, derives the current and new activities from likedProfilesSubject, and routes
 * LIKES, BROWSE and MATCH socket messages to notifications and handler reloads. It also ties
 * session events to either resubscription or a full reset. On AUTH with the sensor flag true,
 * resubscribeAll wires each handler's stream into its subject; on LOGOUT those streams are
 * disposed and every list subject is emptied. Public methods edit or filter the latest subject
 * values and mark activities read over the socket.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.Priority
import com.priteno.model.NotificationMessage
import com.priteno.server.model.ActivityRecord
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.likebook.HistoryListItem
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.Profile
import com.priteno.sockets.actions.messages.MarkActivityAsReadAction
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent
import com.priteno.toArrayList
import com.priteno.utils.ImageUtils
import com.priteno.utils.activity.BaseActivityHandler
import com.priteno.utils.activity.LikeActivityHandler
import com.priteno.utils.activity.LikeMeActivityHandler
import com.priteno.utils.activity.MatchActivityHandler
import com.priteno.utils.activity.ViewActivityHandler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Singleton whose handler fields stay null until initialize runs, so before that every tracker
 * call below reaches nothing through its safe call.
 */
@SuppressLint("CheckResult", "StaticFieldLeak")
object ProfileActivityManager : BaseSocketManager() {

    private var likesTracker: ViewActivityHandler? = null
    private var messagesTracker: LikeMeActivityHandler? = null
    private var browseTracker: MatchActivityHandler? = null
    private var matchTracker: LikeActivityHandler? = null

    /**
     * Held so that resubscribeAll and LOGOUT can dispose a stream before it is replaced or
     * dropped.
     */
    private var likesDisposable: Disposable? = null
    private var messagesDisposable: Disposable? = null
    private var browseDisposable: Disposable? = null
    private var matchDisposable: Disposable? = null

    private val subject: PublishSubject<Any> = PublishSubject.create()
    val likedProfilesSubject: BehaviorSubject<List<Profile>> = BehaviorSubject.create()
    val browseProfilesSubject: BehaviorSubject<List<Profile>> = BehaviorSubject.create()
    val historySubject: BehaviorSubject<List<HistoryListItem>> = BehaviorSubject.create()
    val matchesSubject: BehaviorSubject<List<MatchListItem>> = BehaviorSubject.create()
    /**
     * Starts at Profile.EMPTY_PROFILE, so subscribers get a value before any liked list arrives.
     */
    private val currentActivitySubject: BehaviorSubject<Profile> = BehaviorSubject.createDefault(Profile.EMPTY_PROFILE)
    val newActivitiesSubject: BehaviorSubject<List<Profile>> = BehaviorSubject.create()

    /**
     * Starts false and only changes through setLoading.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)

    // Matches of users that are not deleted and with whom no chat exists yet
    val matchesObservable: Observable<List<MatchListItem>>
        get() =
                Observable.combineLatest(
                        matchesSubject.map { list -> list.filter { it.profile.isDeletedUser.not() } }.distinctUntilChanged(),
                        ChatManager.chatListObservable,
                        BiFunction { matchItems: List<MatchListItem>, chatItems: List<ChatListItem> ->
                            val filteredMatchesItems: MutableList<MatchListItem> = matchItems.toMutableList()
                            // Matching is by profile id only, so a match goes away once any chat
                            // item shares its profile id.
                            filteredMatchesItems.removeAll { matchedMeItem -> chatItems.any { it.profile.id == matchedMeItem.profile.id } }
                            filteredMatchesItems
                        })
    val currentActivityObservable: Observable<Profile> get() = currentActivitySubject.hide()

    fun clearBrowseTracker() {
        browseTracker?.loadCachedActivities()
    }

    fun removeLikedProfile(profile: Profile) {
        // take(1) reads the current value once; if the subject has no value yet, nothing happens.
        // remove drops the first element equal to profile, and the list is then re-emitted.
        likedProfilesSubject.take(1).map { list -> list.toArrayList() }.subscribe {
            it.remove(profile)
            likedProfilesSubject.onNext(it)
        }
    }

    fun setLoading(loading: Boolean) {
        loadingSubject.onNext(loading)
    }

    private fun resubscribeAll() {
        likesDisposable?.dispose()
        // The old stream is disposed before the new one is stored, so two chains never feed the
        // same subject. This handler's lists go straight to browseProfilesSubject.
        likesDisposable = likesTracker?.loadActivities(true)?.subscribe(browseProfilesSubject::onNext, IgnoreErrorHandler2::invoke)
        messagesDisposable?.dispose()
        messagesDisposable = messagesTracker?.loadActivities(true)?.subscribe(UnmatchedProfileFilter::invoke, IgnoreErrorHandler2::invoke)
        browseTracker?.run {
            browseDisposable?.dispose()
            // Emits only once both the handler and StoryManager.storyChanges have produced a
            // value, then again whenever either one changes.
            browseDisposable = Observable.combineLatest(loadActivities(true), StoryManager.storyChanges, ArrayListBiFunctionAdapter2(MatchListBuilder))
                    .subscribe { matchesSubject.onNext(it as List<MatchListItem>) }
        }
        matchTracker?.run {
            matchDisposable?.dispose()
            matchDisposable = Observable.combineLatest(loadActivities(true), StoryManager.storyChanges, ArrayListBiFunctionAdapter(HistoryListBuilder))
                    .subscribe(ListEmitter2::invoke)
        }
        // Runs only after all four subscriptions are set, and loads cached activities for every
        // handler, including the two reached through clearMatchTracker and clearBrowseTracker.
        messagesTracker?.loadCachedActivities()
        likesTracker?.loadCachedActivities()
        clearMatchTracker()
        clearBrowseTracker()
    }

    private fun clearLikesTracker() {
        likesTracker?.loadCachedActivities()
    }

    private fun clearMessagesTracker() {
        messagesTracker?.loadCachedActivities()
        AnalyticsManager.logLikebookReceivedLike()
    }

    fun filterByProfileIds(listProfilesIds: List<String>) {
        // Each subject's current value is read once. A subject that has not emitted yet is
        // skipped.
        historySubject.take(1).subscribe(ValueConsumer(HistoryListFilter(listProfilesIds)))
        likedProfilesSubject.take(1).subscribe(CallbackConsumer6(ExcludedProfilesFilter(listProfilesIds)))
        browseProfilesSubject.take(1).subscribe(ProfileListFilter(listProfilesIds)::invoke)
        matchesSubject.take(1).subscribe(MatchListFilter(listProfilesIds)::invoke)
    }

    fun markMatchActivityRead(profile: Profile) {
        // The static BaseActivityHandler call runs only when the activity was new and a socket
        // action was issued; the tracker check just gates it.
        if (markActivityRead(profile.activity, profile.id)) {
            messagesTracker?.let { BaseActivityHandler.markActivityRead(profile.activity.id) }
        }
    }

    fun markBrowseActivityRead(profile: Profile) {
        if (markActivityRead(profile.activity, profile.id)) {
            browseTracker?.let { BaseActivityHandler.markActivityRead(profile.activity.id) }
        }
    }

    fun markLikesActivityRead(profile: Profile) {
        if (markActivityRead(profile.activity, profile.id)) {
            likesTracker?.let { BaseActivityHandler.markActivityRead(profile.activity.id) }
        }
    }

    fun clearMatchTracker() {
        matchTracker?.loadCachedActivities()
    }

    private fun markActivityRead(activity: Activity, profileId: String) =
        (if (!activity.isNew) false else {
            val activities = arrayListOf(activity)
            // Builds one record pairing the activity id, the profile id and the signed-in user's
            // id.
            val records = arrayListOf<ActivityRecord>().apply { activities.forEach { item ->
                add(ActivityRecord(item.id, profileId, ProfileManager.userId))
            } }
            manager?.executeSocketAction(MarkActivityAsReadAction(records))
            true })

    private fun updateBrowse(profiles: Pair<ArrayList<Profile>, ArrayList<*>>) {
        // Only the first list of the pair is published; the second is ignored.
        browseProfilesSubject.onNext(profiles.first)
    }

    override fun initialize(context: Context) {
        super.initialize(context)

        // All four handlers share the socket manager from super.initialize, so that call has to
        // come first.
        likesTracker = ViewActivityHandler(manager)
        messagesTracker = LikeMeActivityHandler(manager)
        browseTracker = MatchActivityHandler(manager)
        matchTracker = LikeActivityHandler(manager)

        // Counts only profiles whose activity is new. Exactly 1 makes it the current activity. 2
        // or more go to newActivitiesSubject. 0 clears both.
        likedProfilesSubject.subscribe { value ->
            value.filter { profile -> profile.activity.isNew }.run {
                when {
                    size == 1 -> {
                        val profile = first()
                        currentActivitySubject.onNext(profile)
                        // Photos are preloaded with the given context at IMMEDIATE priority.
                        // Example: three new profiles send all three to newActivitiesSubject,
                        // preload three photos and reset the current activity to EMPTY_PROFILE.
                        ImageUtils.preloadImage(profile.mediumSizePrimaryPhoto, context, Priority.IMMEDIATE)
                        newActivitiesSubject.onNext(arrayListOf())
                    }
                    size >= 2 -> {
                        newActivitiesSubject.onNext(this)
                        forEach { profile ->
                            ImageUtils.preloadImage(profile.mediumSizePrimaryPhoto, context, Priority.IMMEDIATE)
                        }
                        currentActivitySubject.onNext(Profile.EMPTY_PROFILE)
                    }
                    else -> {
                        currentActivitySubject.onNext(Profile.EMPTY_PROFILE)
                        newActivitiesSubject.onNext(arrayListOf())
                    }
                }
            }
        }

        // Matching LIKES messages are parsed, get their text from the action's string resource
        // when an action is present, are dispatched as a notification, and then the
        // messagesTracker cache reload and analytics event follow.
        manager?.socketEventsWithLatest
                ?.filter { it.type == SocketEvent.SocketEventType.MSG }
                ?.filter { isMessageOfType(it, ServerMessageTypes.LIKES) }
                ?.map { (parseNotification(it) as NotificationMessage).apply { action?.let { message = context.resources.getString(it.messageId) } } }
                ?.subscribe {
                    PushNotificationManager.dispatchMessage(it)
                    clearMessagesTracker()
                }
        manager?.socketEventsWithLatest
                ?.filter { it.type == SocketEvent.SocketEventType.MSG }
                ?.filter { isMessageOfType(it, ServerMessageTypes.BROWSE) }
                ?.map { (parseNotification(it) as NotificationMessage).apply { action?.let { message = context.resources.getString(it.messageId) } } }
                ?.subscribe {
                    PushNotificationManager.dispatchMessage(it)
                    // A BROWSE message reloads likesTracker's cache.
                    clearLikesTracker()
                }
        manager?.socketEventsWithLatest
                ?.filter { it.type == SocketEvent.SocketEventType.MSG }
                ?.filter { isMessageOfType(it, ServerMessageTypes.MATCH) }
                ?.map { (parseNotification(it) as NotificationMessage).apply { action?.let { message = context.resources.getString(it.messageId) } } }
                ?.subscribe {
                    PushNotificationManager.dispatchMessage(it)
                    // A MATCH message reloads browseTracker's cache.
                    clearBrowseTracker()
                }

        // combineLatest re-runs the function whenever either input changes. A LOGOUT is therefore
        // repeated on every sensor-flag change, and an AUTH followed by the flag turning true
        // triggers resubscribeAll then.
        Observable.combineLatest(AuthManager.observeSessionEvents(), LightSensorManager.enabled,
                BiFunction<AuthManager.SessionEvent, Boolean, Unit> { event, hasUI ->
                    when (event) {
                        AuthManager.SessionEvent.AUTH -> {
                            // With the flag false nothing happens, and existing subscriptions stay
                            // in place.
                            if (hasUI) resubscribeAll()
                        }
                        AuthManager.SessionEvent.LOGOUT -> {
                            likesDisposable?.dispose()
                            messagesDisposable?.dispose()
                            browseDisposable?.dispose()
                            matchDisposable?.dispose()

                            // Cached activities are cleared only when a database exists.
                            DatabaseManager.database?.let {
                                DatabaseManager.executeCommand(ActivitiesClearTask(it))
                            }

                            // Empty values are pushed rather than leaving the subjects silent, so
                            // that screens replace their old data.
                            currentActivitySubject.onNext(Profile.EMPTY_PROFILE)
                            newActivitiesSubject.onNext(emptyList())
                            matchesSubject.onNext(emptyList())
                            likedProfilesSubject.onNext(emptyList())
                            browseProfilesSubject.onNext(emptyList())
                            historySubject.onNext(emptyList())
                        }
                        else -> {}
                    }
                }).subscribe()

        // withLatestFrom drops like/skip results that arrive before likedProfilesSubject has a
        // value.
        LikeBookManager.likeSkipSubject.withLatestFrom(likedProfilesSubject.map { list -> list.toArrayList() }, BiFunction { likeSkipResult: LikeBookManager.LikeSkipResult, likedMeList: ArrayList<Profile> ->
            val foundProfile = likedMeList.firstOrNull { it.id == likeSkipResult.userId }

            // A result for an unknown user changes nothing. On success the profile is removed and
            // the list re-emitted. On error the same list is re-emitted unchanged, which also
            // re-runs the new-activity logic above.
            if (foundProfile != null) {
                if (!likeSkipResult.isError) {
                    likedMeList.remove(foundProfile)
                    likedProfilesSubject.onNext(likedMeList)
                } else likedProfilesSubject.onNext(likedMeList)
            }
        }).subscribe()
    }
}
