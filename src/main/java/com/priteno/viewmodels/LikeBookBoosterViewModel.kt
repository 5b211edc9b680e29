/*
 * Drives the booster screen. It shows the user's photo and either the number of boosters left or a
 * live countdown while one is active, and it animates a progress bar as these change. bindView
 * connects field observers to the binding's progress bar. It then combines the first non-empty
 * profile with each list of available micro features, and every emission refreshes the photo and
 * the booster state. checkBoosterAvailable opens the purchase popup only when the device is
 * connected; otherwise it runs onCloseCallback. onCleared disposes the timer and the profile
 * subscription.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.priteno.R
import com.priteno.databinding.ProfileFragmentBinding2
import com.priteno.fragments.LikeBookBoostFragment
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.LikeBookBoosterState
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.observeField
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.AccelerateOvershootInterpolator
import com.priteno.utils.ElasticInterpolator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LikeBookBoosterViewModel(application: Application) : BaseViewModel2(application) {

    companion object {
        /**
         * Does nothing when boosterAmount is zero or negative. After a successful request it
         * watches page load intents. While the payment manager still waits for activation, it
         * shows the activation fragment, whose callback clears that waiting flag.
         */
        private fun openBoosterPopup(vm: LikeBookBoosterViewModel) {
            if (vm.boosterAmount.get() > 0) {
                DialogManager.showSingletonDialog()
                PaymentManager.requestLikeBookBoosters(PaymentManager.PaymentTarget.LB_SUPER_BOOST_POPUP) {
                    if (it) ProfileManager.observePageLoadIntent().subscribe {
                        if (PaymentManager.getWaitingForLikeBookBoosterActivationState()) {
                            DialogManager.showLikeBookBoosterActivationFragment(LikeBookBoostFragment.EnterScreenType.POPUP) {
                                PaymentManager.setWaitingForLikeBookBoosterActivationState(false)
                            }
                        }
                    }
                }
            }
        }

        /**
         * An active booster gets a fresh countdown, and the previous timer is disposed first so
         * only the newest one updates the fields. Any other state stops the timer and publishes
         * the feature's amount instead.
         */
        private fun handleMicroFeatures(vm: LikeBookBoosterViewModel, availableFeatures: List<AvailableMicroFeature>) {
            val boosterFeature = PaymentManager.findLikeBookBooster(availableFeatures)
            val state = PaymentManager.getLikeBookBoosterState(boosterFeature)
            if (state == LikeBookBoosterState.LIKE_BOOK_BOOSTER_ACTIVE) {
                val expiredAt = boosterFeature.expiredAt
                vm.boosterTimer?.dispose()
                // The interval starts at zero, so the countdown formats once immediately and then
                // every second, with ticks delivered on the main thread.
                vm.boosterTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CountdownFormatter(expiredAt, vm))
                vm.boosterActive.set(true)
            } else {
                vm.boosterTimer?.dispose()
                vm.boosterActive.set(false)
                vm.boosterAmount.set(boosterFeature.amount)
            }
        }

        /**
         * Publishes the medium-size primary photo URL and a placeholder chosen by gender; any
         * gender other than MALE gets the woman placeholder.
         */
        private fun applyProfilePhoto(vm: LikeBookBoosterViewModel, profile: Profile) {
            val url = profile.mediumSizePrimaryPhoto
            vm.photoUrl.set(url)

            val placeholderResId = if (profile.profileGender === Gender.MALE) {
                R.drawable.ic_placeholder_man
            } else {
                R.drawable.ic_placeholder_woman
            }

            val drawable = ResourcesCompat.getDrawable(vm.app.resources, placeholderResId, null)
            vm.photoDrawable.set(drawable)
        }
    }

    val boosterAmount = ObservableInt()

    val photoDrawable = ObservableField<Drawable>()

    val subtitle = ObservableField("")

    val photoUrl = ObservableField("")

    /**
     * Five colours, symmetric around highlight: yellow, orange, highlight, orange, yellow.
     */
    val progressColors = intArrayOf(
        ContextCompat.getColor(app, R.color.yellow),
        ContextCompat.getColor(app, R.color.orange),
        ContextCompat.getColor(app, R.color.highlight),
        ContextCompat.getColor(app, R.color.orange),
        ContextCompat.getColor(app, R.color.yellow)
    )

    /**
     * Set to true in bindView, which triggers the initial progress sweep from 0 to 160 over 300
     * ms.
     */
    private val progressVisible = ObservableField(false)

    val boosterActive = ObservableField(false)

    val progressDrawables = ObservableField(intArrayOf(
        R.drawable.like_book_booster_default_progress_rotated,
        R.drawable.like_book_booster_default_progress,
        R.drawable.like_book_booster_default_progress_rotated,
        R.drawable.like_book_booster_countdown_progress
    ))

    /**
     * Both are disposed in onCleared; boosterTimer is replaced on each emission of the active
     * state.
     */
    private var profileSubscription: Disposable? = null
    private var boosterTimer: Disposable? = null

    var onCloseCallback: (() -> Unit)? = null

    /**
     * The observers are registered before progressVisible is set to true, so that set can reach
     * the intro animation observer.
     */
    fun bindView(binding: ProfileFragmentBinding2) {
        pauseSubscriptions += progressVisible.observeField { value ->
            if (value == true) {
                ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 160).apply {
                    duration = 300
                    interpolator = FastOutLinearInInterpolator()
                    start()
                }
            }
        }
        // Activation plays one sequence. Progress first rises from its current value to 880 over 2
        // s, then makes six alternating steps, 880 to 850 in 700 ms and 850 to 880 in 1000 ms. It
        // ends at 880 after 2 + 3×0.7 + 3×1.0 = 7.1 s.
        pauseSubscriptions += boosterActive.observeField { value ->
            if (value == true) {
                val progressAnimator = ObjectAnimator.ofInt(binding.progressBar,
                    "progress",
                    binding.progressBar.progress,
                    880).apply {
                    duration = 2000
                    interpolator = AccelerateOvershootInterpolator(0f, 0.9f)
                }
                val shakeAnimators = mutableListOf<Animator>(progressAnimator)
                for (i in 0..5) {
                    val anim = if (i % 2 == 0) {
                        ObjectAnimator.ofInt(binding.progressBar, "progress", 880, 850).apply {
                            duration = 700
                            interpolator = AccelerateInterpolator()
                        }
                    } else {
                        ObjectAnimator.ofInt(binding.progressBar, "progress", 850, 880).apply {
                            duration = 1000
                            interpolator = ElasticInterpolator()
                        }
                    }
                    shakeAnimators += anim
                }
                AnimatorSet().apply {
                    playSequentially(shakeAnimators)
                    start()
                }
            }
        }
        progressVisible.set(true)

        // take(1) keeps only the first non-empty profile, but combineLatest still re-runs the
        // block each time the feature list emits, pairing that list with the same profile. Errors
        // reach the empty consumer and are dropped.
        profileSubscription =
            Observable.combineLatest(ProfileManager.observeProfile().filter(ProfileNotEmptyFilter).take(1),
                PaymentManager.observeAvailableMicroFeatures(),
                BiFunction<Profile, List<AvailableMicroFeature>, Unit> { profile, listAvailableFeatures ->
                    applyProfilePhoto(this, profile)
                    handleMicroFeatures(this, listAvailableFeatures)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    @SuppressLint("CheckResult")
    fun checkBoosterAvailable() {
        // Only the first connection value is used, and errors go to IgnoreErrorConsumer. When
        // offline, the screen closes through onCloseCallback instead of opening the popup.
        ProfileManager.observeConnection().take(1).subscribe({
            if (it) {
                openBoosterPopup(this)
            } else {
                onCloseCallback?.invoke()
            }
        }, IgnoreErrorConsumer)
    }

    /**
     * Notifies the callback before popping the fragment; invokeCloseCallback notifies without
     * popping.
     */
    fun onBoosterClosed() {
        onCloseCallback?.invoke()
        AppManager.popFragmentIfPossible()
    }

    fun invokeCloseCallback() {
        onCloseCallback?.invoke()
    }

    override fun onCleared() {
        boosterTimer?.dispose()
        profileSubscription?.dispose()
    }
}
