/*
 * Holds the latest activity counters in RxJava BehaviorSubjects and hands them out as read-only
 * Observables. Callers push liked-me, visitors and matches values through updateActivityCounter
 * and report visited screens through registerActivity. initialize wires the chat unread count, a
 * one-time sum that starts once the required screens are seen, and a logout reset. The chat and
 * tutorial subjects only exist after initialize.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.model.ActivityCounter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair

/**
 * The Disposables returned by the subscribe calls in initialize are dropped, so those
 * subscriptions are not cancelled here.
 */
@SuppressLint("CheckResult")
object ActivityCounterManager : BaseSocketManager() {

    private val likedMeCounter: BehaviorSubject<ActivityCounter> = BehaviorSubject.createDefault(ActivityCounter.EMPTY)
    private val visitorsCounter: BehaviorSubject<ActivityCounter> = BehaviorSubject.createDefault(ActivityCounter.EMPTY)
    /**
     * -1 means matches are not loaded yet, and the combined sum waits until another value arrives.
     */
    private val matchesCount:  BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)

    /**
     * This subject has no default, so subscribers see nothing until the first sum or logout reset.
     */
    private val likeHistoryCount: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Null until initialize, so observeChatCounter and observeTutorialShowing return null before
     * that.
     */
    private var chatCounter: BehaviorSubject<Pair<MainPagerAdapter.Tab, Int?>>? = null
    private var tutorialShowing: BehaviorSubject<Boolean>? = null
    private val activityTracker = ActivityTracker()

    fun observeChatCounter(): Observable<Pair<MainPagerAdapter.Tab, Int?>>? = chatCounter?.hide()
    fun observeLikeHistoryCount() = likeHistoryCount.hide()
    fun observeTutorialShowing(): Observable<Boolean>? = tutorialShowing?.hide()
    fun observeVisitorsCounter(): Observable<ActivityCounter>? = visitorsCounter.hide()
    fun observeAllVisited(): Observable<Boolean> = activityTracker.allVisitedSubject.hide()
    fun observeLikedMeCounter(): Observable<ActivityCounter>? = likedMeCounter.hide()
    fun observeMatchesCounter(): Observable<Int> = matchesCount.hide()

    fun registerActivity(activity: ActivityType2) { activityTracker.markVisited(activity) }

    /**
     * For example, total 10 with newCount 3 yields a counter whose flag is true, and newCount 0
     * yields false. MATCHES keeps only newCount, and the other three types are ignored.
     */
    fun updateActivityCounter(activity: ActivityType2, total: Int, newCount:  Int) {
        when (activity) {
            ActivityType2.LIKED_ME -> ActivityCounter(
                TabsPagerAdapter.ProfileTab.WHO_LIKED_ME, total, newCount, newCount > 0).let { likedMeCounter.onNext(it) }
            ActivityType2.VISITORS -> ActivityCounter(
                TabsPagerAdapter.ProfileTab.VISITORS, total, newCount, newCount > 0).let { visitorsCounter.onNext(it) }
            ActivityType2.MATCHES -> matchesCount.onNext(newCount)
            ActivityType2.MESSAGES -> {}
            ActivityType2.REACTIONS -> {}
            ActivityType2.LIKE_HISTORY -> {}
        }
    }

    /**
     * The all-visited stream is taken once. After that, combineLatest emits only when each of its
     * five filtered sources has a value. Lambda arguments a, m, b, c and d become likedMe,
     * matches, visitors, the StoryManager index (as reactions) and chat unread (as messages).
     * Example: unread counts 2 and 1, index 3, chats 4 and matches 5 sum to 15.
     */
    override fun initialize(context: Context) {
        super.initialize(context)

        // Each call replaces both subjects, so only observers obtained after the latest initialize
        // receive values.
        chatCounter = BehaviorSubject.create()
        tutorialShowing = BehaviorSubject.create()

        ChatManager.getUnreadCountObservable().subscribe { chatCounter?.onNext(Pair(MainPagerAdapter.Tab.CHATS, it)) }


        // Once every tracked screen has been visited, combine all counters into the like history count
        observeAllVisited().filter { it == true }.take(1)
            .switchMap { Observable.combineLatest(
                likedMeCounter.filter { it.notEmpty }, matchesCount.filter { it.isValidCounter() },
                visitorsCounter.filter { it.notEmpty }, StoryManager.indexSubject.filter { it.isValidCounter() },
                ChatManager.getUnreadCountObservable().filter { it != -1}, { a, m, b, c, d -> likesCounter(a,b,c,d,m) }) }
            .subscribe { likeHistoryCount.onNext(it) }


        // On LOGOUT the counters return to their defaults and the sum to 0. The -1 matches value
        // is filtered out of the sum, which keeps its other latest inputs.
        AuthManager.observeSessionEvents().subscribe {

            if (it == AuthManager.SessionEvent.LOGOUT) {
                chatCounter?.onNext(Pair(MainPagerAdapter.Tab.CHATS, 0))
                likedMeCounter.onNext(ActivityCounter.EMPTY)
                visitorsCounter.onNext(ActivityCounter.EMPTY)
                matchesCount.onNext(-1)
                tutorialShowing?.onNext(false)
                likeHistoryCount.onNext(0)

            }
        }
    }

    /**
     * Records each distinct type passed to markVisited and, on every call, emits whether all five
     * required types have been seen; LIKE_HISTORY is not required.
     */
    class ActivityTracker {
        private val visitedActivities = mutableListOf<ActivityType2>()
        val allVisitedSubject = BehaviorSubject.create<Boolean>()
        fun markVisited(activity: ActivityType2) {
            if (activity !in visitedActivities) visitedActivities.add(activity)
            allVisitedSubject.onNext(visitedActivities.containsAll(
                listOf(
                    ActivityType2.LIKED_ME,
                    ActivityType2.VISITORS,
                    ActivityType2.MATCHES,
                    ActivityType2.REACTIONS,
                    ActivityType2.MESSAGES
                )
            ))
        }
    }

    /** -1 is the "not loaded yet" value of the Int counters. */
    private fun Int.isValidCounter() = this != -1

    /** The new items of every activity section, added up. */
    private fun likesCounter(likedMe: ActivityCounter, visitors: ActivityCounter, reactions: Int, messages: Int, matches: Int): Int =
        likedMe.unreadCount + visitors.unreadCount + reactions + messages + matches

    enum class ActivityType2 { LIKED_ME, VISITORS, LIKE_HISTORY,  MATCHES, REACTIONS, MESSAGES }
}
