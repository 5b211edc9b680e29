package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import com.priteno.R
import com.priteno.fragments.ProfileFragment
import com.priteno.server.model.profile.Gender
import com.priteno.model.BlindUserData
import com.priteno.model.enums.SexualOrientation
import com.priteno.sockets.actions.messages.SendMailAction
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.server.model.profile.Property
import com.priteno.utils.PrefsStore
import com.priteno.views.DatingMode
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak", "CheckResult")
object BlindDateManager : BaseSocketManager() {

    /**
     * Possible state of the blind date flow
     */
    enum class SearchState {
        /**
         * Users have not yet start search the match
         */
        IDLE,

        /**
         * Searching within users
         */
        SEARCHING,

        /**
         * Match with another user in progress
         */
        MATCH,

        /**
         * Active date with matched user in progress
         */
        ACTIVE_DATE
    }

    private var untilTimerDisposable: Disposable? = null
    private var countdownDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null

    /**
     * EMPTY_BLIND_USER is the "no blind user" value; resets emit it rather than null.
     */
    private val blindUserSubject: BehaviorSubject<BlindUserData> = BehaviorSubject.createDefault(BlindUserData.EMPTY_BLIND_USER)
    val blindUserObservable: Observable<BlindUserData> = blindUserSubject.hide()

    private val stateSubject: BehaviorSubject<SearchState> = BehaviorSubject.createDefault(SearchState.IDLE)
    val stateObservable: Observable<SearchState> = stateSubject.hide()

    /**
     * -1 marks that no timestamp is set; logout and every reset restore it.
     */
    internal val timestampSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(-1L)
    val timestampObservable: Observable<Long> = timestampSubject.hide()

    internal val blindUsersSubject: BehaviorSubject<List<BlindUserData>> = BehaviorSubject.createDefault(emptyList())
    val blindUsersObservable: Observable<List<BlindUserData>> = blindUsersSubject.hide()

    override fun initialize(context: Context) {
        super.initialize(context)
        manager?.socketEventsWithLatest
                ?.filter { it.type == SocketEvent.SocketEventType.MSG }
                ?.subscribe({
                    try {
                        val argument = it.argument
                        val jsonMessage = argument.getJSONObject(0)
                        // Only the first socket argument is read, and only BLIND_DATES_MATCH messages
                        // are parsed as a blind user.
                        if (ServerMessageTypes.getType(jsonMessage.getString("type")) == ServerMessageTypes.BLIND_DATES_MATCH) {
                            val event = jsonMessage.toString()
                            manager?.let { appManager ->
                                val blindUserData: BlindUserData = appManager.gson.fromJson(event, BlindUserData::class.java)
                                ProfileManager.observeProfile().filter(ProfileNotEmptyFilter).take(1).subscribe { profile ->
                                    // The partner is of the other gender than the user.
                                    blindUserData.gender = if (profile.profileGender == Gender.MALE) Gender.FEMALE else Gender.MALE
                                    timestampSubject.onNext(jsonMessage.optLong("untilTimestamp", -1L))
                                    blindUserSubject.onNext(blindUserData)
                                }
                            }
                        }

                        // Checked separately from "type", so one message can take both branches.
                        if (jsonMessage.has("msgType")) {
                            when (ServerMessageTypes.getType(jsonMessage.getString("msgType"))) {
                                ServerMessageTypes.BLIND_CHAT -> onBlindChatStarted()
                                ServerMessageTypes.BLIND_CHAT_END -> onBlindChatEnded()
                                else -> Unit
                            }
                        }
                    } catch (e: Exception) {
                        // An unreadable message is skipped; later ones are still handled.
                    }
                }, {})

        AuthManager.observeSessionEvents().subscribe {
            when (it) {
                AuthManager.SessionEvent.AUTH -> observeProfile()
                AuthManager.SessionEvent.LOGOUT -> {
                    blindUserSubject.onNext(BlindUserData.EMPTY_BLIND_USER)
                    stateSubject.onNext(SearchState.IDLE)
                    untilTimerDisposable?.dispose()
                    countdownDisposable?.dispose()
                    timestampSubject.onNext(-1)
                    blindUsersSubject.onNext(emptyList())
                    // Stops the chat list observation until the next AUTH starts it again.
                    profileDisposable?.dispose()
                }
                else -> Unit
            }
        }

        // Keeps the until timer alive only while searching; any other state cancels it
        // synchronously, since the subject emits on the caller's thread.
        stateSubject.doOnNext {
            if (it != SearchState.SEARCHING) untilTimerDisposable?.dispose()
        }.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * Observes the chat list for blind date chats
     */
    private fun observeProfile() {
        // Disposes the previous subscription so repeated AUTH events never stack chat list
        // observers.
        profileDisposable?.dispose()
        profileDisposable = ChatManager.observeChatList()
                .map(BlindDateChatFilter)
                .distinctUntilChanged()
                .map(ChatIdExtractor)
                .subscribe(ListUpdateHandler)
    }

    /**
     * Handles the start of a blind chat with the current blind user
     */
    private fun onBlindChatStarted() {
        blindUserSubject
            .take(1)
            .subscribe {
                val untilTimestamp = timestampSubject.value ?: -1L
                // untilTimestamp is read as milliseconds here; the match only starts while that
                // moment is still ahead.
                val timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(untilTimestamp)
                val timeNowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                if (timeInSeconds > timeNowInSeconds) {
                    PrefsStore.activeBlindDateUserId = it.fromUserId
                    // MATCH must be emitted before startUntilTimer, because the state observer
                    // disposes the until timer on every non-SEARCHING state; swapping the two
                    // would cancel the new timer at once.
                    stateSubject.onNext(SearchState.MATCH)
                    startUntilTimer(timeInSeconds)
                    startCountdown()
                }
            }
    }

    private fun onBlindChatEnded() {
        blindUserSubject
                .take(1)
                .subscribe {
                    // Restarts the match only while a real blind user is held, not the empty
                    // placeholder.
                    if (it.fromUserId != BlindUserData.EMPTY_BLIND_USER.fromUserId) {
                        PrefsStore.activeBlindDateUserId = it.fromUserId
                        stateSubject.onNext(SearchState.MATCH)
                        startUntilTimer(TimeUnit.MILLISECONDS.toSeconds(timestampSubject.value ?: -1L))
                        startCountdown()
                    }
                }
    }

    /**
     * Checks whether any of the blind users comes from the given user
     *
     * @param userId the user's id
     * @return true if one of the blind users has [userId] as the "from" user
     */
    fun containsFromUser(userId: String): Observable<Boolean> = blindUsersSubject
            .take(1)
            .map { it.any { user -> user.fromUserId == userId } }

    /**
     * Starts the timeout timer until the specified [timestamp] in seconds
     */
    private fun startUntilTimer(timestamp: Long) {
        // Only one until timer runs; a new call replaces the old one.
        untilTimerDisposable?.dispose()
        val timeNowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // The timestamp is compared against the current time in seconds. Example: 90 seconds ahead
        // gives a 90-second timer that then refreshes the blind users; zero or less starts no
        // timer and never refreshes.
        val elapsed = timestamp - timeNowInSeconds
        if (elapsed > 0) {
            // take(elapsed, SECONDS) completes the stream after elapsed seconds, and completion
            // triggers the refresh.
            untilTimerDisposable = Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io())
                    .take(elapsed, TimeUnit.SECONDS)
                    .doOnComplete { refreshBlindUsers() }
                    .subscribe({ }, { })
        }
    }

    /**
     * Starts the countdown timer for the one minute period, which automatically ends
     * this period and sets the searching state to idle.
     */
    private fun startCountdown() {
        // Only one countdown runs; a new call restarts the full minute.
        countdownDisposable?.dispose()
        // 60 seconds; completion resets the blind user, state and timestamp.
        val countdown = TimeUnit.MINUTES.toSeconds(1)
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(countdown, TimeUnit.SECONDS)
                .doOnNext(CountdownMillisSubscriber(countdown))
                .doOnComplete(::resetState)
                .subscribe({ }, { })
    }

    /**
     * Starts the searching process requesting blind users from server
     */
    fun startSearch() {
        // SEARCHING is emitted before the request; on failure it falls back to IDLE.
        stateSubject.onNext(SearchState.SEARCHING)
        manager?.requestBlindDateBegin()
                ?.subscribe({
                    startUntilTimer(it.untilTimestamp)

                }, {
                    stateSubject.onNext(SearchState.IDLE)
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    // The blind users are refreshed unless the blind date settings screen is
                    // showing.
                    AppManager.getFragmentNames().take(1).subscribe { name -> if (name != ProfileFragment::class.qualifiedName) refreshBlindUsers() }
                })
    }

    /**
     * Clears the active blind date user and re-emits the blind users
     */
    fun refreshBlindUsers() {
        PrefsStore.activeBlindDateUserId = ""
        stateSubject.onNext(SearchState.IDLE)
        // Re-emits the same list so subscribers re-read it against the changed active id and
        // state.
        blindUsersSubject.take(1).subscribe { blindUsersSubject.onNext(it) }
    }

    /**
     * Marks the active blind date user as reset and re-emits the blind users
     */
    fun resetSelectedUser() {
        // Writes "-1", unlike refreshBlindUsers, which writes an empty id.
        PrefsStore.activeBlindDateUserId = "-1"
        stateSubject.onNext(SearchState.IDLE)
        blindUsersSubject.take(1).subscribe { blindUsersSubject.onNext(it) }
    }

    /**
     * Requests the blind user by id and executes the function block then
     *
     * @param userId the user's id
     * @param doOnNext the function block which executes onNext from server side
     */
    fun requestBlindUser(userId: String, doOnNext: (() -> Unit)?) {
        manager?.requestBlindDateEnd(userId)
                ?.subscribe({
                    stateSubject.onNext(SearchState.IDLE)
                    PrefsStore.activeBlindDateUserId = ""
                    doOnNext?.invoke()
                }, {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Clears the active blind date user if one of the blind users was removed
     *
     * @param listIds the list of removed user ids
     */
    fun removeBlindUsers(listIds: List<String>) {
        blindUsersSubject.take(1).subscribe {
            // Only the stored active id is cleared; the blind users list itself is left unchanged.
            if (it.any { list -> listIds.contains(list.fromUserId) }) {
                PrefsStore.activeBlindDateUserId = ""
            }
        }
    }

    fun observeBlindDatesAvailable(): Observable<Boolean> = Observable.combineLatest(
            ProfileManager.observeProfile()
                    .filter { it != Profile.EMPTY_PROFILE }
                    .map { it.sexualOrientation }
                    .distinctUntilChanged(),
            Observable.just(false),
            ProfileManager.observeDictionaries().take(1),
            Function3 { property: Property, b: Boolean, dict: ProfileDictionaries ->
                b && SexualOrientation.fromProperty(property, dict.fields.sexualOrientation) == SexualOrientation.HETERO
            })

    /**
     * Sends the blind chat message to the server and stops the timer.
     *
     * To whom the message must be sent specified by the [userId] param
     * @param userId the user's id
     * @param message the user's message
     */
    fun sendBlindChatMessage(userId: String, message: String) {
        // Disposing the countdown first keeps resetState from clearing the match when the minute
        // runs out after a message was sent.
        countdownDisposable?.dispose()
        ChatManager.createSendObservable(userId, ChatMessageStatus.PENDING, null, message, null)
                .subscribe { ChatManager.sendMail(SendMailAction(it, "blindChat")) }
    }

    /**
     * Switches the main screen mode to the like book or to the blind dates
     */
    fun openBlindDatesScreen(coming: Boolean) {
        // true selects the like book, false the blind dates.
        LikeBookManager.emitMainButtonState(if (coming) DatingMode.LIKE_BOOK else DatingMode.BLIND_DATES)
    }

    fun resetBlindDates() {
        countdownDisposable?.dispose()
        blindUserSubject.onNext(BlindUserData.EMPTY_BLIND_USER)
        stateSubject.onNext(SearchState.IDLE)
        timestampSubject.onNext(-1)
    }

    /**
     * Starts the active date with the given user, resetting the current blind date state.
     *
     * @param blindUser the selected blind user with which will be provided date
     */
    fun startActiveDate(blindUser: Profile) {
        PrefsStore.activeBlindDateUserId = blindUser.id
        resetBlindDates()
        ProfileManager.persistProfile(blindUser)
        // Must come after resetBlindDates, which emits IDLE; in the other order the state would
        // end as IDLE.
        stateSubject.onNext(SearchState.ACTIVE_DATE)
    }

    fun resetState() {
        blindUserSubject.onNext(BlindUserData.EMPTY_BLIND_USER)
        stateSubject.onNext(SearchState.IDLE)
        timestampSubject.onNext(-1)
    }

    fun isWithinBlindDateWindow(timestamp: Long): Boolean {
        // True only when timestamp lies in the past by less than 15 minutes. Example: 5 minutes
        // ago gives remaining = 10 min, so true; a future timestamp gives remaining above 15 min
        // and exactly now gives 15 min, both false.
        val remaining = TimeUnit.MINUTES.toMillis(15) + timestamp - System.currentTimeMillis()

        return remaining > 0 && remaining < TimeUnit.MINUTES.toMillis(15)
    }
}
