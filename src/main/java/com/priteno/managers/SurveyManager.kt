/*
 * Keeps the app's survey list and decides which surveys a user may see, based on per-feature usage
 * counters stored as JSON in PrefsStore. syncProfile fetches surveys from the server, keeps the
 * full list in one BehaviorSubject and the unlocked subset in another, which the rest of the app
 * reads through getSurveysStream. The increment methods and the first-login rebuild in onAuthEvent
 * write the counters that isSurveyUnlocked reads, so counter changes only show up on the next
 * sync. Tracking methods check the full list for a feature's survey and show a dialog through
 * DialogManager once usage thresholds are met.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.server.body.SurveyAnswerRequestBody
import com.priteno.server.model.BaseData
import com.priteno.server.model.SurveyListResponse
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.CoinTransaction
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak", "CheckResult")
object SurveyManager : BaseSocketManager() {

    /**
     * Each value is compared verbatim with a survey's targetFeatureName to find surveys for that
     * feature.
     */
    enum class TrackedFeature(val value: String) {
        CHAT_INIT("Chat Init"),
        SWIPE_DOWN("Swipe Down"),
        CHAT_DELETE("Chat Delete"),
        CHAT_OPEN("Chat Open"),
    }

    /**
     * Usage counts serialized to PrefsStore with Gson; the fields are mutable so the first-login
     * rebuild and the increment methods can change a loaded copy in place.
     */
    class SurveyCounters(var gptCount: Int = 0, var fliryChatCount: Int = 0, var icebreakerCount: Int = 0, var subscriptionCount: Int = 0)

    /**
     * Holds only the unlocked surveys from the last sync, or an empty list after a session ends;
     * new subscribers get the latest value.
     */
    private val surveysSubject: BehaviorSubject<List<SurveyListResponse.Survey>> = BehaviorSubject.create()
    /**
     * Read-only view, so outside callers cannot push lists into the subject.
     */
    private val surveysStream = surveysSubject.hide()
    /**
     * Has no replay, so only subscribers present when a survey is finished see the signal.
     */
    private val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Holds the full, unfiltered list from the last sync; feature lookups read it, so they also
     * see surveys that are still locked.
     */
    private val latestSurveys: BehaviorSubject<List<SurveyListResponse.Survey>> = BehaviorSubject.create()

    private fun persistCounters(counters: SurveyCounters) {
        val json = Gson().toJson(counters)
        PrefsStore.surveyTargetFeature = json
    }

    /**
     * Example: icebreakerCount 1, gptCount 1 and fliryChatCount 1 unlock an AI Assistant survey
     * (sum 3) but not an Icebreakers one, which needs 3. A survey with an empty target name is
     * always shown, and any name not listed stays locked.
     */
    fun isSurveyUnlocked(survey: SurveyListResponse.Survey): Boolean {
        val counters = loadCounters() ?: SurveyCounters()
        return when (survey.targetFeatureName) {
            "Icebreakers" -> counters.icebreakerCount >= 3
            "Subscription purchase" -> counters.subscriptionCount > 0
            "GPT Description" -> counters.gptCount > 0
            "Fliry Chat" -> counters.fliryChatCount >= 3
            "AI Assistant" -> (counters.fliryChatCount + counters.icebreakerCount + counters.gptCount) >= 3
            "" -> true
            else -> false
        }
    }

    /**
     * Only AUTH builds counters, and only when none are stored; the three session-end events
     * publish an empty list so the visible surveys clear, and other events are ignored.
     */
    fun onAuthEvent(authEvent: AuthManager.SessionEvent) {
        when(authEvent) {
            AuthManager.SessionEvent.AUTH -> {
                var counters: SurveyCounters? = loadCounters()
                if (counters == null) {
                    // Each source is cut to its first value, so the combiner runs once, after all
                    // three streams have emitted.
                    counters = SurveyCounters()
                    // First login on this device: rebuild the counters from the account history
                    Observable.combineLatest(
                        PaymentManager.observeCoinTransactions().take(1),
                        PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).take(1),
                        ChatManager.observeUserProfiles().take(1),
                        Function3 { transactions: List<CoinTransaction>, membership: Boolean, profiles: List<ChatMessage> ->
                            counters.icebreakerCount = transactions.count { it.type.serializedName == "Unlock Icebreakers" }
                            counters.gptCount = transactions.count { it.type.serializedName == "GPT_TEXT" }
                            // Each chat profile counts as one Fliry chat, so three profiles
                            // already unlock Fliry Chat surveys.
                            counters.fliryChatCount = profiles.size
                            // The membership stream tells paid from free only, so "Subscription
                            // purchase" unlocks for members.
                            counters.subscriptionCount = if (membership) 2 else 0
                            // Once saved, later logins find stored counters and skip this rebuild.
                            persistCounters(counters)
                            ResetSessionAction()
                        }).subscribe()
                } else {
                    ResetSessionAction()
                }
            }
            AuthManager.SessionEvent.LOGOUT, AuthManager.SessionEvent.IDLE, AuthManager.SessionEvent.NO_SESSION -> {
                surveysSubject.onNext(listOf())
            }
            else -> Unit
        }
    }

    /**
     * Skipped when manager is null, and request errors go to the empty error consumer. The full
     * list is published before the filtered one.
     */
    fun syncProfile() {
        manager?.requestSurveyList()?.subscribe(Consumer { surveys ->
            latestSurveys.onNext(surveys.survey)
            surveysSubject.onNext(surveys.survey.filter { isSurveyUnlocked(it) })
        }, Consumer { })
    }

    fun trackChatOpen(userId: String) {
        Observable.combineLatest(
            ProfileManager.observeProfile().take(1),
            observeFeatureCompleted(TrackedFeature.CHAT_OPEN).take(1),
            BiFunction { profile: Profile, isAvailable: Boolean ->
            if (isAvailable && profile.profileGender == Gender.MALE) {
                // Keeps distinct user ids: opening A, B, A, C leaves [A, B, C], and that third
                // distinct id shows the dialog and clears the list. Runs only for male profiles
                // while a CHAT_OPEN survey exists.
                val chatsOpened = PrefsStore.newChatsOpened.toArrayList()
                if (!chatsOpened.contains(userId)) chatsOpened.add(userId)
                PrefsStore.newChatsOpened = chatsOpened
                if (chatsOpened.size >= 3) {
                    DialogManager.showFeatureDialog(TrackedFeature.CHAT_OPEN)
                    PrefsStore.newChatsOpened = listOf()
                }
            }
        }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * Reads the latest full list once and passes whether a SWIPE_DOWN survey exists to
     * SwipeDownTracker.
     */
    fun trackSwipeDown() {
        observeFeatureCompleted(TrackedFeature.SWIPE_DOWN).take(1).subscribe(Consumer { featureCompleted: Boolean ->
            SwipeDownTracker(featureCompleted)
        })
    }

    /**
     * Emits the first survey for that feature, or completes without emitting if none.
     */
    fun getSurveyForFeature(feature: TrackedFeature): Observable<SurveyListResponse.Survey?> {
        // Searches the full list, so locked surveys are returned too; before the first sync,
        // take(1) waits for the first list.
        return latestSurveys.take(1).flatMap(Function { surveys: List<SurveyListResponse.Survey> ->
            val survey = surveys.firstOrNull { it.targetFeatureName == feature.value }
            if (survey != null) Observable.just<SurveyListResponse.Survey?>(survey) else Observable.empty<SurveyListResponse.Survey?>()
        })
    }

    fun getSurveysStream() = surveysStream
    fun getRefreshSubject() = refreshSubject

    private fun loadCounters(): SurveyCounters? {
        val gson = Gson()
        val json = PrefsStore.surveyTargetFeature
        // An empty stored string means no counters were saved yet, so null is returned and callers
        // start from zeroed counters.
        return if(json.length > 0) gson.fromJson(json, SurveyCounters::class.java) else null
    }

    /**
     * Each increment loads, changes and saves the whole JSON, so the count persists at once but
     * only affects visible surveys on the next syncProfile.
     */
    fun incrementFliryChatCount() {
        val counters = loadCounters() ?: SurveyCounters()
        counters.fliryChatCount += 1
        persistCounters(counters)
    }

    fun incrementGptCount() {
        val counters = loadCounters() ?: SurveyCounters()
        counters.gptCount += 1
        persistCounters(counters)
    }

    fun incrementIcebreakerCount() {
        val counters = loadCounters() ?: SurveyCounters()
        counters.icebreakerCount += 1
        persistCounters(counters)
    }

    fun incrementSubscriptionCount() {
        val counters = loadCounters() ?: SurveyCounters()
        counters.subscriptionCount += 1
        persistCounters(counters)
    }

    /**
     * True when any survey in the latest full list targets the feature, whether or not it is
     * unlocked; emits a single value.
     */
    private fun observeFeatureCompleted(feature: TrackedFeature): Observable<Boolean> {
        return latestSurveys.take(1).map(Function { surveys: List<SurveyListResponse.Survey> ->
            surveys.any { it.targetFeatureName == feature.value }
        })
    }

    fun observeChatDeleteCompleted(): Observable<Boolean> =
        observeFeatureCompleted(TrackedFeature.CHAT_DELETE)

    fun observeChatInitAllowed(messages: LinkedHashMap<*, ChatMessage>): Observable<Boolean> {
        val featureCompleted = observeFeatureCompleted(TrackedFeature.CHAT_INIT)
        // Sorted ascending, so the last two entries are the two newest messages.
        val timestamps = messages.values.map { it.time.time }.sortedBy { it }
        // Recent activity: the last two messages are less than an hour apart
        var recentActivity = false
        if (timestamps.size > 1) {
            val secondMostRecent = timestamps[timestamps.size - 2]
            val mostRecent = timestamps.last()
            // toHours truncates: a 59-minute gap gives 0 and counts as recent, while 61 minutes
            // gives 1. With fewer than two messages recent activity stays false.
            val difference = TimeUnit.MILLISECONDS.toHours(mostRecent - secondMostRecent)
            if (difference < 1) recentActivity = true
        }
        // Both sources emit once, so this emits a single value: true when activity is recent or a
        // CHAT_INIT survey exists.
        return Observable.combineLatest(featureCompleted, Observable.just(recentActivity), BiFunction { surveyFlag: Boolean, recent: Boolean ->
            recent || surveyFlag
        })
    }

    /**
     * True when the unlocked list from the last sync or session end has any entry; waits for a
     * first value if none exists yet.
     */
    fun getSurveysWithContent(): Observable<Boolean> {
        return surveysStream.take(1).map(Function { surveys: List<SurveyListResponse.Survey> ->
            NonEmptyListPredicate(surveys)
        })
    }

    override fun initialize(context: Context) {
        super.initialize(context)
        // Routes every session event to onAuthEvent through AuthEventHandler.
        AuthManager.observeSessionEvents().subscribe(Consumer(AuthEventHandler()))
    }

    fun sendSurveyAnswers(surveyId: Int, answersMap: HashMap<Int, List<String>>): Single<BaseData>? {
        // Returns null when manager is null. doAfterSuccess runs SurveyFinishHandler after the
        // subscriber receives the result, giving a resync, a refresh signal and an analytics
        // event.
        return manager?.saveSurveyAnswers(SurveyAnswerRequestBody(surveyId, answersMap))?.doAfterSuccess(Consumer { baseData: BaseData ->
            SurveyFinishHandler(baseData)
        })
    }
}
