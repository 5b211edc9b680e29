/*
 * Drives the spin-wheel screen. Once the profile and the spin status both hold non-empty values,
 * it loads the free spin's availability, price and prize list, turns the prizes into wheel
 * segments and exposes the screen state as observable fields for data binding. A touch on the
 * start button runs a free spin through SpinStatusManager, and the result sets rewardLive and
 * selectedPrizeIndex. rewardCallback and closeCallback then take over and route to reward screens
 * through onSpinResult. The flags awaitingRelease and spinLimitReached are shared by the touch
 * handler, the loader and the navigation overrides, and bindButton must receive the button so its
 * Lottie animation follows pressed, progress and spinEnabled.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.text.SpannableString
import android.view.MotionEvent
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.BoostType
import com.priteno.managers.ProfileManager
import com.priteno.managers.SpinStatusManager
import com.priteno.model.enums.SpinBonusType
import com.priteno.model.enums.analytics.EventProperty
import com.priteno.model.enums.analytics.UserAction
import com.priteno.observeBoolean
import com.priteno.observeFloat
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.spin.NormalSpin
import com.priteno.server.model.spin.SpinPerformResult
import com.priteno.server.model.spin.SpinReward
import com.priteno.utils.TextSpanUtils
import com.priteno.views.SpinAndRewardWidget
import com.priteno.views.SpinStartButton
import com.priteno.views.SpinView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions

class SpinViewModel(application: Application) : SpinViewModel2(application) {
    /**
     * Wheel segments built by loadNormalSpin. While this is still null, updateSelectedPrize falls
     * back to an empty list and selects -1.
     */
    val prizes = ObservableField<List<SpinView.SpinSegment>>()
    /**
     * Built once at construction from two string resources, coloured white and set in the
     * bubble_pop font.
     */
    val titleText: SpannableString? =
        TextSpanUtils.applySpansWithDefaults(
            app.getString(R.string.spin_title),
            app.getString(R.string.spin_title_highlight),
            ContextCompat.getColor(app, android.R.color.white),
            ResourcesCompat.getFont(app, R.font.bubble_pop_regular),
        )

    /**
     * The touch handler starts a spin only while this is true, and rewardCallback clears it after
     * a reward.
     */
    val available: ObservableBoolean = ObservableBoolean()
    /**
     * Holds the next availability time while no free spin is available and is reset to 0 once one
     * is.
     */
    val availabilityDate: ObservableLong = ObservableLong(0)
    val paidSpinPrice: ObservableInt = ObservableInt()
    val resultVisible: ObservableBoolean = ObservableBoolean()
    /**
     * -1 means no segment is selected, and updateSelectedPrize also writes -1 when the reward
     * matches no segment.
     */
    val selectedPrizeIndex: ObservableInt = ObservableInt(-1)
    val rewardLive: ObservableField<SpinReward> = ObservableField()
    val spinEnabled: ObservableBoolean = ObservableBoolean(true)
    val pressed: ObservableBoolean = ObservableBoolean(false)
    val loading: ObservableBoolean = ObservableBoolean()
    val progress: ObservableFloat = ObservableFloat()
    /**
     * Set when a free spin loads as available, so the next ACTION_DOWN only clears it and plays
     * the button's press animation instead of setting pressed.
     */
    private var awaitingRelease: Boolean = false
    /**
     * Set by closeCallback and cleared by rewardCallback; while it is true, resetNavigation and
     * usesSwipe show the limit toast instead of navigating.
     */
    private var spinLimitReached: Boolean = false
    /**
     * When the widget reports the spin as available, status polling restarts and the spin data
     * reloads, which adds another one-shot subscription.
     */
    val spinListener: SpinAndRewardWidget.SpinActionListener = object : SpinAndRewardWidget.SpinActionListener {
        override fun onAvailable() {
            SpinStatusManager.startStatusPolling()
            loadNormalSpin()
        }
    }

    /**
     * Holds the running perform-spin request, and each release disposes it first, so this handler
     * keeps at most one request open.
     */
    private var spinSubscription: Disposable? = null

    init {
        // Runs at construction, before spinController and the properties below it are initialised.
        AppSessionManager.onSpinScreenCreated()
    }

    @SuppressLint("ClickableViewAccessibility")
    val spinController = TouchListenerAdapter { view, event ->
        val spinBtn = view as SpinStartButton
        // Only DOWN and UP are handled, so moves and cancels leave the state untouched.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (awaitingRelease) {
                    awaitingRelease = false
                    spinBtn.animatePress()
                } else {
                    // set alone does not notify when pressed is already true, so notifyChange
                    // forces its observers, such as the Lottie play toggle, to fire again.
                    pressed.set(true)
                    pressed.notifyChange()
                }
            }

            MotionEvent.ACTION_UP -> {
                // Restores the button's alpha and scale over 200 ms on every release, whether or
                // not a spin starts.
                spinBtn.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .start()

                if (available.get() == true) {
                    spinSubscription?.dispose()
                    // When performSpin returns null, no request is subscribed and spinSubscription
                    // becomes null.
                    spinSubscription = SpinStatusManager.performSpin(BoostType.FREE)?.subscribe(
                        { result: SpinPerformResult ->
                            rewardLive.set(result.reward)
                            // Runs after rewardLive is set, so the wheel selection follows the new
                            // reward.
                            updateSelectedPrize(result)
                        },
                        { throwable: Throwable ->
                            pressed.set(false)
                            // Puts the press animation, paused halfway, back to its start.
                            progress.notifyChange()
                            if (throwable is MetaException &&
                                throwable.meta.description.containsKey("reason")
                            ) {
                                // Every listed reason, and any other error, is consumed without
                                // further action once pressed has been reset above.
                                when (throwable.meta.description["reason"]?.get(0)) {
                                    "superspin_completed" -> Unit
                                    "insufficient_credits" -> Unit
                                    "superspin_denied" -> Unit
                                    "no_free_spin" -> Unit
                                    "superspin_unavailable" -> Unit
                                }
                            }
                        }
                    )
                    val source = if (available.get() == true) {
                        EventProperty.AVAILABLE_ACTION
                    } else EventProperty.USED_ACTION

                    // Logged on each release that starts a spin, right after the request is
                    // subscribed.
                    AnalyticsManager.logSpinOverlayShown(source, UserAction.SPIN)
                }
            }
        }
    }

    /**
     * Selects the segment whose value equals the one built from the reward's amount and id. When
     * nothing matches, firstOrNull yields null and indexOf returns -1.
     */
    private fun updateSelectedPrize(result: SpinPerformResult) {
        val segments = prizes.get() ?: mutableListOf()
        val desiredValue = result.reward.amount + result.reward.id
        val segment = segments.firstOrNull { it.value == desiredValue }
        val index = segments.indexOf(segment)
        // ObservableInt.set does not notify for an unchanged index, so notifyChange makes the
        // wheel react again, for example when the same prize is won twice in a row.
        if (index == selectedPrizeIndex.get()) {
            selectedPrizeIndex.notifyChange()
        } else {
            selectedPrizeIndex.set(index)
        }
    }

    private fun showResult() {
        resultVisible.set(true)
        // notifyChange makes observers fire even when resultVisible was already true.
        resultVisible.notifyChange()
    }

    /**
     * Invoked when the spin limit is reached: it blocks further spins, ends loading and reveals
     * the result, and from then on closing only shows a toast.
     */
    val closeCallback: () -> Unit = {
        spinLimitReached = true
        loading.set(false)
        spinEnabled.set(false)
        showResult()
    }

    /**
     * A null reward is ignored. Otherwise the limit flag is cleared, loading shows, onSpinResult
     * routes to the reward screen, spinning is re-enabled, pressed observers are re-notified and
     * the free spin is marked as used.
     */
    val rewardCallback: (SpinReward?) -> Unit = rewardCallback@{ reward ->
        if (reward == null) return@rewardCallback
        spinLimitReached = false
        loading.set(true)
        onSpinResult(reward)
        spinEnabled.set(true)
        pressed.notifyChange()
        available.set(false)
    }

    fun onAnimationUpdate(view: LottieAnimationView, animation: ValueAnimator) {
        // Only reacts while pressed; the animation is paused once progress reaches the halfway mark,
        // 0.5.
        if (!pressed.get()) return
        val progressValue = animation.animatedValue as Float
        if (progressValue >= 0.5f) {
            view.pauseAnimation()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadNormalSpin() {
        // combineLatest emits only after both sources have emitted, and with take(1) on each it
        // emits once: the first non-empty profile and the first non-empty normal spin. The profile
        // only gates the load, since the BiFunction drops it, and each call adds one more
        // disposable to subscriptions.
        subscriptions.addDisposable(
            Observable.combineLatest(
                ProfileManager.observeProfile().filter { profile -> profile != Profile.EMPTY_PROFILE }.take(1),
                SpinStatusManager.spinStatusObservable.map { it.normalSpin }
                    .filter { normalSpin -> normalSpin != NormalSpin.EMPTY_NORMAL_SPIN }
                    .take(1),
                BiFunction<Profile, NormalSpin, NormalSpin> { _, statusResult -> statusResult }
            ).subscribe({ normalSpin ->
                    paidSpinPrice.set(normalSpin.paidSpinPrice)
                    available.set(normalSpin.isAvailable())
                    // With no free spin, the countdown to availabilityDate shows with loading on,
                    // and notifyChange fires the date observers even when the date is unchanged.
                    if (available.get() == false) {
                        availabilityDate.set(normalSpin.availabilityDate)
                        loading.set(true)
                        awaitingRelease = false
                        availabilityDate.notifyChange()
                    } else {
                        // With a free spin ready, the next touch-down plays the press animation
                        // (see spinController) and the countdown date is cleared.
                        awaitingRelease = true
                        availabilityDate.set(0L)
                        loading.set(false)
                    }

                    val segments = mutableListOf<SpinView.SpinSegment>()
                    for (prize in normalSpin.prizes) {
                        // This value must be built the same way as the one updateSelectedPrize
                        // derives from the reward, or the won prize is not found on the wheel.
                        val value = prize.id + prize.amount
                        val segment =
                            SpinView.SpinSegment(value, prize.bonusType, prize.amount, 0)
                        // Picks the icon by bonus type; sale offers are also marked, and any
                        // unlisted type gets the credits icon.
                        when (prize.bonusType) {
                            SpinBonusType.LIKEBOOK.bonusType -> {
                                segment.setIconResId(R.drawable.ic_spin)
                            }

                            SpinBonusType.BONUS_SPIN.bonusType -> {
                                segment.setIconResId(R.drawable.ic_bonus_spin)
                            }

                            SpinBonusType.NOTHING.bonusType -> {
                                segment.setIconResId(R.drawable.ic_nothing)
                            }

                            SpinBonusType.HOOK.bonusType -> {
                                segment.setIconResId(R.drawable.ic_hook)
                            }

                            SpinBonusType.YEAR_SUBSCRIPTION.bonusType -> {
                                segment.setIconResId(R.drawable.ic_annual_subscription)
                            }

                            SpinBonusType.SALE_OFFER.bonusType -> {
                                segment.markAsSaleOffer()
                                segment.setIconResId(R.drawable.ic_super_deal)
                            }

                            else -> {
                                segment.setIconResId(R.drawable.ic_credits_header)
                            }
                        }
                        segments.add(segment)
                    }
                    // Setting the new list lets bound views redraw the wheel. Errors from the
                    // combined stream go to the empty consumer, so the previous state stays.
                    prizes.set(segments)
                }, Functions.emptyConsumer())
        )
    }

    /**
     * Calls super.resetNavigation directly, which skips this class's override with its CLOSED
     * event and limit toast. Bonus spin, nothing and sale offer each open their own screen, and
     * every other type goes to the generic reward screen.
     */
    override fun onSpinResult(spinReward: SpinReward) {
        super.onSpinResult(spinReward)
        super.resetNavigation()
        when (spinReward.bonusType) {
            SpinBonusType.BONUS_SPIN.bonusType -> AppManager.showBonusSpinScreen()
            SpinBonusType.NOTHING.bonusType -> AppManager.showNothingWonScreen()
            SpinBonusType.SALE_OFFER.bonusType -> AppManager.showSaleOfferScreen()
            else -> {
                AppManager.showSpinReward(spinReward)
            }
        }
    }

    /**
     * Each animator frame goes to onAnimationUpdate, and a reset listener is attached to the
     * animator. Observers of pressed, progress and spinEnabled drive the animation, and their
     * disposables join pauseSubscriptions, so they end with that set.
     */
    fun bindButton(button: SpinStartButton?) {
        button?.addAnimatorUpdateListener { animator ->
            onAnimationUpdate(
                button,
                animator
            )
        }
        button?.addAnimatorListener(LottieResetListener(button))
        pauseSubscriptions.addDisposable(pressed.observeBoolean(LottiePlayOnToggle(this, button)))
        pauseSubscriptions.addDisposable(
            progress.observeFloat(
                LottieProgressListener(
                    button,
                    this
                )
            )
        )
        pauseSubscriptions.addDisposable(spinEnabled.observeBoolean(LottieEnabledUpdater(button, this)))
    }

    /**
     * Logs CLOSED with the same available/used source as a spin. When the limit is reached, it
     * only shows a toast and stays on screen.
     */
    override fun resetNavigation() {
            val source = if (available.get() == true) {
                EventProperty.AVAILABLE_ACTION
            } else EventProperty.USED_ACTION

        AnalyticsManager.logSpinOverlayShown(source, UserAction.CLOSED)
        if (spinLimitReached) {
            Toast.makeText(app, R.string.spin_limit_reached, Toast.LENGTH_SHORT).show()
        } else {
            super.resetNavigation()
        }
    }

    /**
     * Every state subscription also reloads the spin data.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        loadNormalSpin()
    }

    /**
     * Returns true only after the limit is reached, and shows the limit toast on each such call.
     */
    override fun usesSwipe(): Boolean {
        if (spinLimitReached) {
            Toast.makeText(app, R.string.spin_limit_reached, Toast.LENGTH_SHORT).show()
        }
        return spinLimitReached
    }
}
