/*
 * Drives the blind-date screen by animating a searching title, reacting to the manager's search
 * state, filling bound fields from the matched user and showing the partner's typing status. Data
 * flows in from BlindDateManager, ChatManager and ProfileManager observables into the Observable
 * fields the layout binds to, and user actions call back into BlindDateManager. blindUser and
 * chatSession are set only by applyBlindUser, so the actions and the typing handling do nothing
 * until a non-empty user has arrived. Subscriptions made in subscribeToState go into subscriptions
 * and are released by clearSubscriptions, while the title animation is disposed separately.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.CountDownTimer
import android.text.Editable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import com.priteno.R
import com.priteno.adapters.InterestsAdapter
import com.priteno.adapters.StringAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.BlindDateManager.SearchState
import com.priteno.managers.ChatManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.model.BlindUserData
import com.priteno.model.enums.Interests
import com.priteno.observeField
import com.priteno.server.model.profile.Gender
import com.priteno.sockets.responses.TypingStatusResponse
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.PhotoUrls
import com.priteno.utils.TypingStatusTimer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BlindDateViewModel(app: Application) : BaseViewModel2(app) {

    /**
     * Base title text; the animation in init appends dots to it.
     */
    private val defaultName = app.getString(R.string.search)

    val screenName = ObservableField<String>()
    val avatarUrl = ObservableField<String>()
    val genderField = ObservableField<Gender>()
    val interestsAdapter = InterestsAdapter{}
    val inputText = ObservableField<String>("")
    val unreadCount = ObservableInt(0)
    val titleText = ObservableField<String>(defaultName)
    val hintText = ObservableField<String>("")
    val exitConfirmEnabled = ObservableBoolean()
    val callControlVisible = ObservableBoolean(false)
    /**
     * One minute expressed in milliseconds, 60 000.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(1)
    val remainingMillis = ObservableLong(0L)
    val callState = ObservableField<PlaybackState3>(PlaybackState3.IDLE)
    val gradientColors = intArrayOf(R.color.lightGray3, R.color.mediumGray)
    val loading = ObservableBoolean(false)
    val genderHint = ObservableField<String>("")
    val partnerTyping = ObservableBoolean(false)
    val typingText = ObservableField<String>("")
    val messageInput = ObservableField<String>("")
    val hasInputText = ObservableBoolean(false)
    /**
     * Runs on each edit, so hasInputText is true once the field holds at least one character.
     */
    val textWatcher: (Editable) -> Unit = { hasInputText.set(it.isNotEmpty() == true) }
    /**
     * Tapping a suggestion copies its text into messageInput, which in turn starts the typing
     * timer through the observer registered in init.
     */
    val suggestionAdapter = StringAdapter { messageInput.set(it) }
    val screenVisible = ObservableBoolean(false)
    val maleUser = ObservableBoolean(false)

    /**
     * Null until applyBlindUser runs, so every action that reads it is a no-op before a match.
     */
    private var blindUser: BlindUserData? = null
    private var searchSubscription: Disposable? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created anew for each matched user in applyBlindUser.
     */
    private var chatSession: TypingStatusTimer? = null

    init {
        // Animates trailing dots on the title while searching
        searchSubscription = Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Cycles the title every 500 ms; with name X it goes X, X., X.., then back to X,
                // so at most two dots show.
                if (titleText.get() == "$defaultName..")
                    titleText.set(defaultName) else
                    titleText.set("${titleText.get()}.")
            }
        // Only non-empty text starts the typing timer; a null chatSession means nothing happens
        // before a match.
        messageInput.observeField {
            if (messageInput.get()?.isNotEmpty() == true) chatSession?.startTypingTimer()
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()

        BlindDateManager.blindUserObservable.apply {
            // The empty placeholder user is skipped so the fields keep their previous values.
            subscribe { blindUser ->
                if (blindUser != BlindUserData.EMPTY_BLIND_USER) {
                    applyBlindUser(this@BlindDateViewModel, blindUser)
                    maleUser.set(blindUser.gender == Gender.MALE)
                }
            }?.also { subscriptions.addDisposable(it) }
        }

        BlindDateManager.stateObservable.apply {
            subscribe { state ->
                when (state) {
                    // IDLE and MATCH dispose the dot animation; searchSubscription is assigned
                    // only in init, so a later SEARCHING does not restart it.
                    SearchState.IDLE -> {
                        exitConfirmEnabled.set(false)
                        searchSubscription?.dispose()
                        searchSubscription = null
                    }
                    SearchState.SEARCHING -> {
                        exitConfirmEnabled.set(true)
                        // set() notifies only when the value changes, so notifyChange forces bound
                        // views to refresh even if it was already false.
                        callControlVisible.set(false).also { callControlVisible.notifyChange() }
                        callState.set(PlaybackState3.IDLE)
                        // Returning to a search stops any countdown left from a previous date.
                        cancelTimer(this@BlindDateViewModel)
                    }
                    SearchState.MATCH -> {
                        exitConfirmEnabled.set(false)
                        searchSubscription?.dispose()
                        searchSubscription = null
                        callControlVisible.set(true)
                    }
                    // The pipeline's stages are passed as named predicate and mapper objects, and
                    // each result reaches BlindUserLoadCallback with this view model; the
                    // disposable joins subscriptions so it is released with the others.
                    SearchState.ACTIVE_DATE -> {
                        BlindDateManager.blindUsersObservable
                            .filter(EventFilterPredicate(NonEmptyListFilter))
                            .takeUntil(ChangeFilterPredicate(CurrentUserMatchPredicate))
                            .map(BlindUserMapper(FirstMessageSelector))
                            .filter(UpdateFilterPredicate(BlindUserNotEmptyPredicate))
                            .apply {
                                subscriptions.addDisposable(subscribe { BlindUserLoadCallback(this@BlindDateViewModel)(it as BlindUserData) })
                            }
                    }
                }
            }
                .also { subscriptions.addDisposable(it) }
        }

        ChatManager.typingStatusObservable
            .subscribe {
                // Typing events from anyone other than the matched user are ignored.
                if (it.fromUserId == blindUser?.fromUserId) {
                    if (it.status == TypingStatusResponse.TypingStatus.START) {
                        partnerTyping.set(true)
                        // The typing text embeds the partner's current screen name.
                        typingText.set(app.getString(R.string.info_typing_text, screenName.get()))
                        chatSession?.startStopTimer(it.fromUserId)
                    } else {
                        partnerTyping.set(false)
                        chatSession?.releaseStopTimer()
                    }
                }
            }
            .also { subscriptions.addDisposable(it) }
    }

    /**
     * Does nothing without a matched user; otherwise it resets the manager and the countdown
     * before requesting with StopSearchAction, which starts a new search.
     */
    fun cancelSearch() {
        blindUser?.also {
            BlindDateManager.resetBlindDates()
            countDownTimer?.cancel()
            countDownTimer = null
            BlindDateManager.requestBlindUser(it.fromUserId, StopSearchAction)
        }
    }

    /**
     * Unlike cancelSearch, the screen is closed and the fragment popped even when no user is
     * matched.
     */
    fun endSession() {
        blindUser?.also {
            BlindDateManager.resetBlindDates()
            BlindDateManager.requestBlindUser(it.fromUserId, null)
        }
        BlindDateManager.openBlindDatesScreen(false)
        AppManager.popFragmentIfPossible()
    }

    fun showResetDialog() {
        // exitConfirmEnabled is true only in the SEARCHING state, so the dialog appears only then.
        if (exitConfirmEnabled.get()) DialogManager.showLockedDialog(ConfirmResetDialog())
    }

    fun sendInvite() {
        blindUser?.also {
            // Sends messageInput, or an empty message when it is null, then stops the typing
            // status before starting the active date with the user's profile.
            BlindDateManager.sendBlindChatMessage(it.fromUserId, messageInput.get() ?: "")
            chatSession?.stopTyping()
            BlindDateManager.startActiveDate(it.toProfile())
        }
    }

    override fun resetNavigation() {
        // A male partner ends the whole session; any other gender, or no match, just reopens the
        // blind dates screen.
        if (blindUser?.gender == Gender.MALE) endSession() else BlindDateManager.openBlindDatesScreen(true)
        super.resetNavigation()
    }

    override fun clearSubscriptions() {
        // Also stops the countdown and the typing status, which are not held in subscriptions.
        super.clearSubscriptions()
        countDownTimer?.cancel()
        countDownTimer = null
        chatSession?.stopTyping()
    }

    override fun onCleared() {
        super.onCleared()
        // The title animation is not in subscriptions, so it is disposed here.
        searchSubscription?.dispose()
        searchSubscription = null
    }

    override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
        // screenVisible is true only while the keyboard is VISIBLE.
        screenVisible.set(state == KeyboardVisibilityListener.KeyboardState.VISIBLE)
    }

    override fun usesSwipe(): Boolean {
        // Same branching as resetNavigation, run before returning the base class result.
        if (blindUser?.gender == Gender.MALE) endSession() else BlindDateManager.openBlindDatesScreen(true)
        return super.usesSwipe()
    }

    companion object {
        fun applyBlindUser(q: BlindDateViewModel, l: BlindUserData) = q.apply {
            // chatSession is replaced before blindUser so typing events for the new user go to a
            // timer keyed by that user's id.
            chatSession = TypingStatusTimer(l.fromUserId)
            genderField.set(l.gender)
            blindUser = l
            avatarUrl.set(PhotoUrls.getMediumUrl(l.avatarId))
            screenName.set(l.screenName).also {
                l.interests.run {
                    // Keeps each Interests value whose id appears in the user's interest list,
                    // then hands those items and the first non-empty own-profile result to
                    // UpdateSelectionAction.
                    Interests.values().filter { contains(it.id) }
                        .map { InterestsAdapter.InterestItem.BlindDatesItem(it) }
                        .also {
                            ProfileManager.observeProfile()
                                .filter(MatchPredicate(NonEmptyProfileFilter))
                                .take(1)
                                .map(ArrayListMapper2(InterestsMapper))
                                .subscribe { choices -> UpdateSelectionAction(it, q)(choices as ArrayList<Int>) }
                        }
                }
                // Only a female user sets the gender hint; a male user instead triggers a lookup
                // by the user's interests starting at 0, whose first passing result goes to
                // ChatListUpdater.
                if (l.gender == Gender.FEMALE) genderHint.set(app.getString(R.string.blind_date_wants_male, screenName.get()))
                if (l.gender == Gender.MALE) AiAssistantManager.getUsersByInterests(0, l.interests)
                    .filter(ChangePredicate(NonEmptyListFilter))
                    .take(1)
                    .subscribe(ChatListUpdater(q)::invoke)
                BlindDateManager.timestampObservable.apply {
                    // Turns the end timestamp into time left, e.g. end 1 000 000 and now 940 000
                    // give 60 000 ms; only the first value passing the filter reaches
                    // LongValueForwarder.
                    observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                        // The timestamp is the end of the date in ms; the timer runs for the time left.
                        .map { it - System.currentTimeMillis() }
                        .filter(OnlinePredicate(TimerPositiveFilter))
                        .take(1)
                        .subscribe(LongValueForwarder(q))
                }
            }
        }

        /**
         * Cancelling is a no-op when no timer exists; clearing the field lets startTimer store a
         * fresh instance.
         */
        fun cancelTimer(q: BlindDateViewModel) {
            q.countDownTimer?.cancel()
            q.countDownTimer = null
        }

        /**
         * remainingMillis starts at the full duration l and callState moves to START before the
         * countdown begins.
         */
        fun startTimer(l: Long, q: BlindDateViewModel) {
            q.remainingMillis.set(l)
            q.callState.set(PlaybackState3.START)
            // start() returns the timer itself, so the field holds the running instance that
            // cancelTimer later stops.
            q.countDownTimer = SessionCountdownTimer(l, q).start()
        }
    }
}
