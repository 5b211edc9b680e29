/*
 * StoryManager keeps story state in Rx subjects and hands out hidden observables of them. The
 * subjects are filled from server calls on `manager` and from the database. Session events drive
 * it: AUTH loads the user's own stories and reactions, and LOGOUT resets the subjects to empty
 * values. The user's current and archived fragments come from one request, refreshMyStories, which
 * also reports LOADING, IDLE or ERROR on viewEventsSubject. Reactions are merged by id into one
 * list, and views and reactions for a fragment or a user are filtered from that list. The viewer
 * takes storyEvent and startPosition from startStory and listens to directions.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.model.enums.ReactionItem
import com.priteno.model.TopStory
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.MarkData
import com.priteno.server.model.story.SourceType
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.server.model.story.StoryViewReaction
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Stories: the other users' stories by user, the user's own stories and archive, who viewed and
 * reacted, and where the story viewer is going next.
 */
@SuppressLint("StaticFieldLeak", "CheckResult")
object StoryManager : BaseSocketManager() {

    /**
     * Which stories the viewer shows.
     */
    enum class StoryEvent { USERS, SELF, SELF_ARCHIVE, TOP }

    /**
     * These values are emitted on directions by moveNext, movePrevious and closeStories.
     */
    enum class StoryDirection { NEXT, PREVIOUS, CLOSE }

    /**
     * putStory changes this same HashMap in place and emits it again, so every subscriber receives
     * the one instance; its keys are user ids, or the source passed to updateStory.
     */
    private val storiesSubject = BehaviorSubject.createDefault(HashMap<String, Story>())
    /**
     * This subject has no initial value, so hasValue() tells loadMyStories2 and fetchStoryBySource
     * whether refreshMyStories has filled it yet. After LOGOUT it holds an empty list, so it
     * counts as loaded until the next refresh, which AUTH starts.
     */
    private val myStoriesSubject = BehaviorSubject.create<List<StoryFragment>>()
    private val archivedStoriesSubject = BehaviorSubject.create<List<StoryFragment>>()
    private val topStoriesSubject = BehaviorSubject.createDefault<List<TopStory>>(emptyList())
    /**
     * The default empty list lets the observeReactions filters emit at once, before the server
     * answers.
     */
    private val reactionsSubject = BehaviorSubject.createDefault<List<StoryViewReaction>>(emptyList())
    /**
     * These are PublishSubjects, so a subscriber only gets the events sent after it subscribed.
     */
    private val directionSubject = PublishSubject.create<StoryDirection>()
    private val archiveActionSubject = PublishSubject.create<ViewEvent>()
    private val storyLoadingSubject = PublishSubject.create<ViewEvent>()
    /**
     * refreshMyStories drives this subject: LOADING on subscribe, IDLE after both lists are
     * pushed, and ERROR with the throwable on failure.
     */
    val viewEventsSubject: BehaviorSubject<ViewEvent> = BehaviorSubject.createDefault(ViewEvent.create(ViewEvent.EventType.IDLE))
    val aiStorySubject: BehaviorSubject<AiStory> = BehaviorSubject.createDefault(AiStory.EMPTY)
    /**
     * This stays -1 until refreshViewerIds sets it to the number of reactions still marked new.
     */
    val indexSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)

    /**
     * Only startStory writes these two fields, and they keep their values until it is called
     * again.
     */
    var storyEvent: StoryEvent = StoryEvent.USERS
        private set
    var startPosition = 0
        private set

    val storyChanges: Observable<HashMap<String, Story>>
        get() = storiesSubject.hide()

    val directions: Observable<StoryDirection>
        get() = directionSubject.hide()

    override fun initialize(context: Context) {
        super.initialize(context)
        AuthManager.observeSessionEvents().subscribe { event ->
            when (event) {
                AuthManager.SessionEvent.AUTH -> {
                    // Errors are dropped here, but refreshMyStories has already reported a failure
                    // as ERROR on viewEventsSubject.
                    refreshMyStories().subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                    // take(1) ends this subscription after the current list is emitted; the server
                    // request inside loadMyReactions is still sent.
                    loadMyReactions().take(1).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                }
                AuthManager.SessionEvent.LOGOUT -> {
                    // LOGOUT emits a new empty map; the map that earlier subscribers received is
                    // not cleared.
                    storiesSubject.onNext(HashMap())
                    myStoriesSubject.onNext(emptyList())
                    archivedStoriesSubject.onNext(emptyList())
                    reactionsSubject.onNext(emptyList())
                    aiStorySubject.onNext(AiStory.EMPTY)
                }
                else -> {}
            }
        }
    }

    // ---------------------------------------------------------------- other users' stories

    fun putStory(story: Story, userId: String) {
        // take(1) on this BehaviorSubject reads its current map straight away, because the subject
        // always has a value. An existing entry for the same userId is replaced before the map is
        // emitted again.
        storiesSubject.take(1).subscribe { map ->
            map[userId] = story
            storiesSubject.onNext(map)
        }
    }

    /**
     * A null story is ignored.
     */
    fun updateStory(story: Story?, source: String) {
        if (story != null) putStory(story, source)
    }

    /**
     * A story whose fragments were all seen is kept as viewed.
     */
    fun markStoryViewedFor(story: Story?, source: String) {
        // The isNotEmpty check is needed because all{} is true for an empty list, so a story with
        // no fragments would otherwise be stored as viewed.
        story?.takeIf { it.fragments.isNotEmpty() && it.fragments.all { fragment -> fragment.isViewed } }?.let { putStory(it, source) }
    }

    fun requestStoriesByIds(userIds: List<String>) {
        // Without `manager` nothing is requested. Duplicate ids are removed first, so each user is
        // asked for once, and a failure for one user is dropped.
        val api = manager ?: return
        userIds.distinct().forEach { userId ->
            api.getStory(userId).subscribe({ putStory(it, userId) }, Functions.emptyConsumer())
        }
    }

    /**
     * Opens the photo or video an archived fragment was made from.
     */
    fun fetchStoryBySource(sourceId: String, sourceType: SourceType) {
        // LOADING is sent first. The fragments are then loaded, but only if the archive has never
        // been loaded. The result is IDLE and the preview when a fragment matches both sourceId
        // and sourceType, EMPTY when none does, and ERROR when the request fails.
        storyLoadingSubject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING))
        (if (archivedStoriesSubject.hasValue()) Single.just(Unit) else refreshMyStories())
            .flatMap { archivedStoriesSubject.firstOrError() }
            .subscribe({ fragments ->
                val fragment = fragments.firstOrNull { it.sourceId == sourceId && it.sourceType == sourceType }
                storyLoadingSubject.onNext(ViewEvent.create(if (fragment != null) ViewEvent.EventType.IDLE else ViewEvent.EventType.EMPTY))
                if (fragment != null) AppManager.showStoryPreview(fragment.recordId, fromArchive = true)
            }, { storyLoadingSubject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR, it.message, it)) })
    }

    fun getAiStoryObservable(): Observable<AiStory> = aiStorySubject.hide()

    fun observeTopStories(): Observable<List<TopStory>> = topStoriesSubject.hide()

    fun loadTopStories() {
        // If there is no database, nothing happens. Otherwise the rows are read on the io
        // scheduler and emitted on the main thread, and read errors are dropped.
        DatabaseManager.database?.topStoryDAO()?.loadAllTopStory(ProfileManager.userId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ topStoriesSubject.onNext(it) }, Functions.emptyConsumer())
    }

    // ---------------------------------------------------------------- the user's own stories

    private fun refreshMyStories(): Single<Unit> =
        manager?.requestMyStory()
            ?.doOnSubscribe { viewEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING)) }
            ?.map { myStory ->
                myStoriesSubject.onNext(myStory.storiesFragments?.fragments.orEmpty())
                // Both lists come from the same response, and a missing section becomes an empty
                // list, so after any success both subjects hold a value.
                archivedStoriesSubject.onNext(myStory.storiesArchiveFragments?.fragments.orEmpty())
                // IDLE is sent only after both lists have been pushed, so an observer that reacts
                // to IDLE sees fresh lists.
                viewEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
            }
            ?.doOnError { viewEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR, it.message, it)) }
            ?: Single.just(Unit)

    /**
     * The user's current story fragments, asked from the server the first time.
     */
    fun loadMyStories2(): Observable<List<StoryFragment>> =
        if (myStoriesSubject.hasValue()) myStoriesSubject.hide()
        else refreshMyStories().onErrorReturnItem(Unit).flatMapObservable { myStoriesSubject.hide() }

    /**
     * A refresh failure is turned into Unit, so the caller still subscribes to the subject. The
     * subject then stays silent until a later refresh succeeds. The same happens when
     * refreshMyStories has no `manager` and returns Unit without filling the subject.
     */
    fun loadArchivedStories2(): Observable<List<StoryFragment>> =
        if (archivedStoriesSubject.hasValue()) archivedStoriesSubject.hide()
        else refreshMyStories().onErrorReturnItem(Unit).flatMapObservable { archivedStoriesSubject.hide() }

    fun scheduleStoriesRefresh(delayMs: Long) {
        // The refresh runs after the delay, and both its result and its errors are dropped. The
        // Disposable is not kept, so the caller cannot cancel it.
        Single.timer(delayMs, TimeUnit.MILLISECONDS)
            .flatMap { refreshMyStories() }
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * Deletes fragments of the user's stories, or of the archive; the caller hears once the
     * server has done it.
     */
    fun deleteFragments(fragments: List<StoryFragment>, archived: Boolean = false, onDeleted: (() -> Unit)? = null) {
        // Without `manager` this returns without any event, and onDeleted is not called.
        val api = manager ?: return
        archiveActionSubject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING))
        // Archived fragments are deleted one request at a time, in order, and the first failure
        // stops the rest. Current fragments go in one request with two lists matched by index: the
        // record ids, and the SourceType names in lower case. listOf puts that single reply in a
        // list so that both branches have the same type.
        val request = if (archived) {
            Observable.fromIterable(fragments).concatMapSingle { api.requestDeleteArchiveStories(it.recordId) }.toList()
        } else {
            api.requestDeleteStories(ArrayList(fragments.map { it.recordId }), ArrayList(fragments.map { it.sourceType.name.lowercase() })).map { listOf(it) }
        }
        // On success the steps run in this order: IDLE, then the caller's callback, then a refresh
        // of the current and archived lists.
        request.subscribe({
            archiveActionSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
            onDeleted?.invoke()
            refreshMyStories().subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        }, {
            // On failure only ERROR is sent; onDeleted is not called and no refresh runs.
            archiveActionSubject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR, it.message, it))
        })
    }

    fun archiveActionEvents(): Observable<ViewEvent> = archiveActionSubject.hide()

    fun storyLoadingEvents(): Observable<ViewEvent> = storyLoadingSubject.hide()

    // ---------------------------------------------------------------- views and reactions

    private fun observeReactions(predicate: (StoryViewReaction) -> Boolean): Observable<List<StoryViewReaction>> =
        reactionsSubject.map { list -> list.filter(predicate) }

    /**
     * Who viewed and reacted to the user's stories, as the server lists them.
     */
    fun loadMyReactions(): Observable<List<StoryViewReaction>> {
        // The request is sent with empty parameters and its errors are dropped. The subject is
        // returned at once, so subscribers get the current list first and then the merged list
        // when the server answers.
        manager?.requestStoryActivities(emptyMap())?.subscribe({ persistReactions(it.activities) }, Functions.emptyConsumer())
        return reactionsSubject.hide()
    }

    /**
     * An entry with a non-empty reactionId counts as a reaction; loadViewsFor takes the entries
     * with an empty one as plain views.
     */
    fun loadReactionsFor(recordId: String): Observable<List<StoryViewReaction>> =
        observeReactions { it.fragmentId == recordId && it.reactionId.isNotEmpty() }

    fun loadViewsFor(recordId: String): Observable<List<StoryViewReaction>> =
        observeReactions { it.fragmentId == recordId && it.reactionId.isEmpty() }

    /**
     * This matches entries the user made and entries made on the user's stories.
     */
    fun loadReactionsWithUser(userId: String): Observable<List<StoryViewReaction>> =
        observeReactions { it.userId == userId || it.reactedTo == userId }

    fun observeStoryReactions(userId: String): Observable<List<StoryViewReaction>> = loadReactionsWithUser(userId)

    fun persistReactions(reactions: List<StoryViewReaction>) {
        // Entries whose ids come in again are replaced, and the new ones go at the end; for
        // example, current [1, 2] with incoming [2', 3] gives [1, 2', 3]. The database insert is
        // queued apart from this merge, and it is skipped when there is no database.
        reactionsSubject.take(1).subscribe { current ->
            val ids = reactions.map { it.id }
            reactionsSubject.onNext(current.filter { it.id !in ids } + reactions)
        }
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { db.storyViewReactionDAO().insertAll(reactions) }) }
    }

    /**
     * Reactions the user has seen are no longer new, here and on the server.
     */
    fun submitMarks(marks: ArrayList<MarkData>) {
        // The server call is not awaited, and its errors are dropped; the local flags are cleared
        // straight away whatever the server answers.
        manager?.markReactionAsViewed(Gson().toJson(marks))?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        clearNew(marks)
    }

    fun submitViewMarks(marks: ArrayList<MarkData>) {
        manager?.markViewAsViewed(Gson().toJson(marks))?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        clearNew(marks)
    }

    private fun clearNew(marks: List<MarkData>) {
        // Each mark's messageId is matched against a reaction's id.
        val ids = marks.map { it.messageId }
        // The matching reaction objects are changed in place, and the same list is emitted again.
        reactionsSubject.take(1).subscribe { list ->
            list.filter { it.id in ids }.forEach { it.isNew = false }
            reactionsSubject.onNext(list)
        }
    }

    fun refreshViewerIds() {
        // For example, a list holding three entries still marked new sets indexSubject to 3.
        reactionsSubject.take(1).subscribe { list -> indexSubject.onNext(list.count { it.isNew }) }
    }

    /**
     * Tells the server how far the user watched a fragment.
     */
    fun markFragmentViewed(fragment: StoryFragment) {
        // isViewed is set only after the server accepts the call; without `manager` nothing is
        // sent and the flag is left unchanged.
        markViewed(fragment)?.subscribe({ fragment.isViewed = true }, Functions.emptyConsumer())
    }

    fun markViewed(fragment: StoryFragment): Single<*>? =
        manager?.markStoryFragmentAsViewed(fragment.userId, fragment.recordId, fragment.sourceType.name.lowercase())

    fun sendReaction(fragment: StoryFragment, reaction: ReactionItem) {
        // Errors from sending the reaction are dropped.
        manager?.sendEmotionForStory("FTNstorySendEmotion", fragment.recordId, reaction.code)
            ?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    // ---------------------------------------------------------------- the viewer

    fun startStory(event: StoryEvent, position: Int) {
        storyEvent = event
        startPosition = position
    }

    /**
     * Only the current subscribers of directions receive these signals; nothing is replayed to
     * later ones.
     */
    fun moveNext() {
        directionSubject.onNext(StoryDirection.NEXT)
    }

    fun movePrevious() {
        directionSubject.onNext(StoryDirection.PREVIOUS)
    }

    fun closeStories() {
        directionSubject.onNext(StoryDirection.CLOSE)
    }
}
