/*
 * Drives the blind-dates part of the main screen through data-binding fields that the layout
 * observes. Profile, package, search-state, countdown and blind-user streams from the managers are
 * copied into these fields, and a set of field observers recomputes the derived `searchingVisible`
 * and `actionEnabled` flags whenever an input changes. Page, button-type and mode changes come in
 * through the `QuizStateHolder` overrides, which run slide animations and start or cancel a
 * 5-second auto-open timer. `observeSearchState` must be called to start the stream subscriptions,
 * and `disposeAll` releases them.
 */
package com.priteno.viewmodels.logic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.IconTypeAdapter
import com.priteno.adapters.MainPagerAdapter
import com.priteno.managers.BlindDateManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.BlindUserData
import com.priteno.observeField
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.utils.TextSpanUtils
import com.priteno.utils.TimeFormatter
import com.priteno.views.ButtonType2
import com.priteno.views.DatingMode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class BlindDatesViewModel(private val context: Context) : QuizStateHolder() {
    private var tickSubscription: Disposable? = null

    private var searchSubscription: Disposable? = null

    private var countdownSubscription: Disposable? = null

    private var photoSubscription: Disposable? = null

    private var autoOpenSubscription: Disposable? = null

    private var profileOpenSubscription: Disposable? = null

    /**
     * Runs on every mode switch. It first cancels the auto-open timer and drops any earlier
     * profile-open pairing, so at most one pairing is pending at a time.
     */
    private val stateListener: (DatingMode) -> Unit = { state ->
        cancelPendingTimer()
        profileOpenSubscription?.dispose()
        LikeBookManager.emitMainButtonState(state)
        PrefsStore.markBlindDatesToolTipShown()

        if (state == DatingMode.BLIND_DATES) {
            // Each source is cut to its first value, so the pair is produced at most once per
            // switch. The profile opens only for a current MATCH whose first message is still
            // inside the blind-date window.
            val stateObs = BlindDateManager.stateObservable?.take(1)
            val userObs = BlindDateManager.blindUserObservable?.take(1)
            profileOpenSubscription = Observable.combineLatest(
                stateObs,
                userObs,
                { s: BlindDateManager.SearchState, u: BlindUserData -> Pair(s, u) }
            ).subscribe { (s, u) ->
                if (s == BlindDateManager.SearchState.MATCH && BlindDateManager.isWithinBlindDateWindow(u.firstMessageTime)) {
                    AppManager.observeProfile(u.toProfile())
                }
            }
        }
    }
    val stateHandler: (DatingMode) -> Unit
        get() = stateListener

    val adapter: IconTypeAdapter = IconTypeAdapter()
    val animProgress: ObservableFloat = ObservableFloat()
    val indicatorAlpha: ObservableFloat = ObservableFloat()

    val header: ObservableField<String> = ObservableField()
    val name: ObservableField<String> = ObservableField()
    val photoUrl: ObservableField<String> = ObservableField()
    val photoApproved: ObservableField<Boolean> = ObservableField()
    val unreadCountField: ObservableInt = ObservableInt()
    val colors: IntArray = intArrayOf(R.color.dil_5, R.color.lbi_1)

    val blindDatesEnabled = ObservableField<Boolean>()
    val timerRunning = ObservableBoolean()
    val blindDatesSelected = ObservableField<Boolean>()
    val loading = ObservableBoolean()
    val overlayVisible = ObservableBoolean()
    val slideProgress = ObservableFloat()
    val hintVisible = ObservableBoolean()
    val searchingVisible = ObservableBoolean(false)
    val actionEnabled = ObservableBoolean(false)
    val subtitle: ObservableField<String> = ObservableField()

    val blindUser: ObservableField<BlindUserData> = ObservableField()
    val unreadCount: ObservableField<Int> = ObservableField()
    val buttonLabel = ObservableField<String>()
    val timerText = ObservableField<SpannableString>()
    val price = ObservableField<Long>()
    val stepCount: ObservableInt = ObservableInt(9)

    private val searchState = ObservableField<BlindDateManager.SearchState>()
    private val countdownSeconds = ObservableField<Int>(0)

    /**
     * The first non-empty profile fills the header fields. If the tutorial has not been shown yet,
     * the hint starts fully covered (animProgress 1, indicatorAlpha 0, loading true) until
     * `startHintAnimation` runs.
     */
    init {
        ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .subscribe({ profile ->
                applyProfile(this, profile)
                loading.set(!PrefsStore.isBlindDatesTutorialShown)
                overlayVisible.set(PrefsStore.isBlindDatesTutorialShown)
                animProgress.set(if (!PrefsStore.isBlindDatesTutorialShown) 1f else 0f)
                indicatorAlpha.set(if (!PrefsStore.isBlindDatesTutorialShown) 0f else 1f)
            }, ErrorIgnorer::invoke)
        // Lists every section type, in declaration order.
        adapter.items = IconTypeAdapter.SectionType.values().toCollection(ArrayList())
        // Empty package lists are skipped. If no package has type NEW_BLIND_DATE, `price` stays
        // null.
        PaymentManager.packagesObservable
            .filter { it.isNotEmpty() }
            .take(1)
            .subscribe { packages ->
                packages.firstOrNull { pkg -> pkg.type == MicroFeatureItem.MicroFeatureType.NEW_BLIND_DATE }
                    ?.let { price.set(it.price) }
            }

        // `searchingVisible` and `actionEnabled` both read enabled and selected, so those inputs
        // recompute both flags. The countdown only affects `actionEnabled`.
        searchState.observeField { _ ->
            updateSearchingVisibility(this)
            updateHintVisibility(this)
        }
        blindDatesEnabled.observeField { _ ->
            updateSearchingVisibility(this)
            updateHintVisibility(this)
        }
        blindDatesSelected.observeField { _ ->
            updateSearchingVisibility(this)
            updateHintVisibility(this)
        }
        countdownSeconds.observeField { _ ->
            updateHintVisibility(this)
        }
    }

    fun cancelPendingTimer() {
        autoOpenSubscription?.dispose()
        timerRunning.set(false)
    }

    fun observeSearchState() {
        searchSubscription = BlindDateManager.stateObservable?.subscribe { state ->
            searchState.set(state)
        }

        // The raw timestamp goes into `countdownSeconds`, while the subtitle shows it converted
        // from milliseconds, e.g. 90000 → "90".
        countdownSubscription = BlindDateManager.timestampObservable?.subscribe { timestamp ->
            countdownSeconds.set(timestamp.toInt())
            subtitle.set(TimeUnit.MILLISECONDS.toSeconds(timestamp).toString())
        }

        // Only the first user counts; an empty list maps to BlindUserData.EMPTY_BLIND_USER.
        photoSubscription = BlindDateManager.blindUsersObservable
            .map { it.firstOrNull() ?: BlindUserData.EMPTY_BLIND_USER }
            .flatMap { user -> Observable.just(user) }
            .subscribe({ newUser ->
                blindUser.set(newUser)
                // A user outside the window shows no unread count and starts no countdown. A
                // stream error clears `blindUser` instead.
                if (!BlindDateManager.isWithinBlindDateWindow(newUser.firstMessageTime)) {
                    unreadCount.set(0)
                    return@subscribe
                }
                unreadCount.set(newUser.messagesCount)
                // Counts down to 15 minutes after the first message. For example, if the first
                // message was sent 5 minutes ago, 900000 − 300000 = 600000 ms remain.
                startCountdown(this, TimeUnit.MINUTES.toMillis(15) + newUser.firstMessageTime - System.currentTimeMillis())
            }, {
                blindUser.set(null)
            })
    }

    fun pushBlindUserProfile() {
        blindUser.get()?.let { AppManager.observeProfile(it.toProfile()) }
    }

    /**
     * Marks the tutorial as shown, then fades the overlay over 500 ms: animProgress goes from 1 to
     * 0 and indicatorAlpha mirrors it from 0 to 1. `loading` clears only when the animation ends.
     */
    fun startHintAnimation() {
        PrefsStore.markBlindDatesTutorialShown()
        overlayVisible.set(true)
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                animProgress.set(it.animatedValue as Float)
                indicatorAlpha.set((1 - (it.animatedValue as Float)).toFloat())
            }
            duration = 500
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    loading.set(false)
                }
            })
        }
        animator.start()
    }

    override fun updateState(value: DatingMode) {
        super.updateState(value)
        val isBlind = (value == DatingMode.BLIND_DATES)
        blindDatesSelected.set(isBlind)
        // Slides toward 1 when blind dates are chosen and back toward 0 otherwise, over 200 ms.
        val animator = ValueAnimator.ofFloat(
            (if (isBlind) 0f else 1f).toFloat(), (if (isBlind) 1f else 0f).toFloat()
        ).apply {
            addUpdateListener { slideProgress.set(it.animatedValue as Float) }
            interpolator = AccelerateInterpolator()
            duration = 200
        }
        animator.start()
    }

    override fun updateType(value: ButtonType2) {
        super.updateType(value)
        // The timer is scheduled only on the LIKE_BOOK tab. Any type other than the switch cancels
        // a pending timer.
        if (answerPage == MainPagerAdapter.Tab.LIKE_BOOK) {
            scheduleAutoOpen(value)
        }
        if (value != ButtonType2.BLIND_DATES_SWITCH) cancelPendingTimer()
    }

    override fun updatePage(value: MainPagerAdapter.Tab) {
        super.updatePage(value)
        if (value == MainPagerAdapter.Tab.LIKE_BOOK) {
            scheduleAutoOpen(questionType)
            // Returning to the tab restores the selection from the current mode. Leaving it
            // deselects, which drives both derived flags to false.
            blindDatesSelected.set(state == DatingMode.BLIND_DATES)
        } else {
            cancelPendingTimer()
            blindDatesSelected.set(false)
        }
    }

    /**
     * Once the tooltip is marked shown, this returns immediately. Each call disposes the previous
     * timer, so repeated calls restart the 5 seconds, and the tooltip flag is set when the timer
     * fires.
     */
    private fun scheduleAutoOpen(type: ButtonType2) {
        if (PrefsStore.isBlindDatesToolTipShown || type != ButtonType2.BLIND_DATES_SWITCH) return
        autoOpenSubscription?.dispose()
        autoOpenSubscription = Observable.timer(5000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe {
                timerRunning.set(true)
                PrefsStore.markBlindDatesToolTipShown()
            }
    }

    fun setBlindDatesEnabled(enabled: Boolean) {
        blindDatesEnabled.set(enabled)
        // Disabling also deselects blind dates and stops the auto-open timer.
        if (!enabled) {
            blindDatesSelected.set(false)
            cancelPendingTimer()
        }
    }

    /**
     * Releases the four stream subscriptions that hold this view model.
     */
    fun disposeAll() {
        tickSubscription?.dispose()
        searchSubscription?.dispose()
        countdownSubscription?.dispose()
        photoSubscription?.dispose()
    }

    companion object {
        @JvmStatic
        fun subscribePhotoApproval() {
            // Only the first connection value is read, and the rest runs only if it is true. A
            // blind user whose first message falls outside the window causes a reset.
            ProfileManager.observeConnection()
                .take(1)
                .filter { it }
                .subscribe {
                    BlindDateManager.blindUserObservable?.take(1)?.subscribe {
                        if (!BlindDateManager.isWithinBlindDateWindow(it.firstMessageTime)) {
                            BlindDateManager.resetBlindDates()
                        }
                    }
                }
        }

        private fun applyProfile(viewModel: BlindDatesViewModel, profile: Profile) = with(viewModel) {
            // Chooses the role text and icon from the gender of the last search (FEMALE selects
            // the "com" variants). `unreadCountField` receives that icon's drawable id.
            val isCom = profile.lastSearchParams.gender == Gender.FEMALE
            val text = context.getString(if (isCom) R.string.role_com else R.string.role_peep)
            val icon = if (isCom) R.drawable.ic_symbol_bolt else R.drawable.ic_chat_peep
            viewModel.photoApproved.set(profile.getPrimaryApprovedPhoto() != null)
            header.set(context.getString(R.string.bd_header, text))
            unreadCountField.set(icon)
            // Falls back to an empty string when there is no primary photo.
            photoUrl.set(profile.primaryPhoto?.normal.orEmpty())
            name.set(context.getString(R.string.bd_name, text))
        }

        private fun updateTimerText(viewModel: BlindDatesViewModel, millis: Long) = with(viewModel) {
            val color = ContextCompat.getColor(context, android.R.color.white)
            val typeface = ResourcesCompat.getFont(context, R.font.timer_highlight_font)
            // Formats the remaining time as two-digit minutes and seconds, then styles that part
            // of the message in white with the timer font.
            val time = TimeFormatter.formatMinutesSeconds(millis, "%02d:%02d")
            val text = context.getString(R.string.text_05d0, time)
            timerText.set(TextSpanUtils.applySpansWithDefaults(text, time, color, typeface))
        }

        // Ticks once a second for the given time, refreshing the timer text on each tick.
        private fun startCountdown(viewModel: BlindDatesViewModel, millis: Long) = with(viewModel) {
            tickSubscription?.dispose()
            val unit = TimeUnit.MILLISECONDS
            val totalSeconds = unit.toSeconds(millis)
            // For 600000 ms, totalSeconds is 600. Tick 0 shows 599 s (09:59), and the time-based
            // take stops emissions after 600 s. A new call disposes the running countdown first.
            tickSubscription = Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io())
                .take(millis, unit)
                .doOnNext { tick -> updateTimerText(viewModel, TimeUnit.SECONDS.toMillis(totalSeconds - tick - 1)) }
                .doOnComplete { }
                .subscribe({ }, { })
        }

        /**
         * Null fields count as not set. A null countdown is treated as 0, and a null
         * `blindDatesSelected` fails the `== false` check, so the flag is false.
         */
        private fun updateHintVisibility(viewModel: BlindDatesViewModel) = with(viewModel) {
            actionEnabled.set(
                (countdownSeconds.get() ?: 0) > 0 &&
                    blindDatesEnabled.get() == true && blindDatesSelected.get() == false
            )
        }

        private fun updateSearchingVisibility(viewModel: BlindDatesViewModel) = with(viewModel) {
            searchingVisible.set(
                searchState.get() == BlindDateManager.SearchState.SEARCHING &&
                    blindDatesEnabled.get() == true && blindDatesSelected.get() == false
            )
        }
    }
}
