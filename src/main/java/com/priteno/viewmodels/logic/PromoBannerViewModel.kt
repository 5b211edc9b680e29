/*
 * Drives a promo banner's bound state from the booster that PaymentManager reports. refreshFeature
 * reads one snapshot of micro features and sets the colours, texts, background, progress and
 * countdown from whether the booster is active and how many are left. bindViews ties two flags to
 * animations on a ProgressCardBinding, so flag changes made by refreshFeature play the counter
 * bump or the title and timer fade-ins. The animation listeners write back into buttonEnabled and
 * bgCounterVisible. bindViews should run before the flags change, and dispose releases its two
 * observers.
 */
package com.priteno.viewmodels.logic

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.databinding.ProgressCardBinding
import com.priteno.dialogs.LikebookBoostDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.model.enums.analytics.UserAction
import com.priteno.observeBoolean
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.utils.TimeFormatter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class PromoBannerViewModel(val app: Application, val banner: BannerType) {

    val bannerBgRes = ObservableInt(banner.bannerBg)
    val iconRes = ObservableInt(banner.icon)
    /**
     * Stays zero until refreshFeature finds an expired booster, then holds one of two icons,
     * chosen by whether any amount is left.
     */
    val iconDrawableRes = ObservableInt()
    val titleColor = ObservableInt(ContextCompat.getColor(app, android.R.color.white))
    val subTitleColor = ObservableInt(ContextCompat.getColor(app, android.R.color.white))
    val subTitle = ObservableField("")

    val title = ObservableField(app.getString(banner.title))
    val timerText = ObservableField("00:00")

    /**
     * Setting this true while views are bound plays the counter animation, and
     * ClearFlagOnEndListener sets it back to false when that animation ends.
     */
    val bgCounterVisible = ObservableBoolean(false)
    /**
     * Gates showPromoDialog. refreshFeature sets it directly; during the title animation, the end
     * listeners of both fades set it instead.
     */
    val buttonEnabled = ObservableBoolean(false)
    /**
     * Turns true when a refreshed booster differs from the previous one and is active while the
     * button is still disabled; bindViews then plays the fade-ins.
     */
    val titleActivated = ObservableBoolean(false)

    /**
     * Starts at 25 and is raised to 90 once a booster is found active; this class never lowers it
     * again.
     */
    val progress = ObservableInt(25)
    val icon = ObservableField<Drawable>()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the booster from the previous refresh. It is null until the first refresh, so that
     * refresh only sets state and starts no animation.
     */
    private var currentFeature: AvailableMicroFeature? = null

    val buttonText = ObservableField<String>()

    val visible = ObservableBoolean(false)

    private var bgCounterSubscription: Disposable? = null
    private var titleSubscription: Disposable? = null

    /**
     * startCountDown checks this so a refresh cannot start a second countdown; stopTimer clears it
     * so a new one can start.
     */
    internal var timerRunning = false

    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        timerRunning = false
    }

    @SuppressLint("CheckResult")
    fun onBannerClick() {
        val target = when (banner) {
            BannerType.WHO_LIKED_ME -> PaymentTarget.CREDITS_PROMO_LIKES
            BannerType.VISITORS -> PaymentTarget.CREDITS_PROMO_VISITORS
        }
        PaymentManager.checkBoosterAndStart(target)
        val analyticsAction = when (target) {
            PaymentTarget.CREDITS_PROMO_LIKES -> "Activity_LikesB_Click"
            PaymentTarget.CREDITS_PROMO_VISITORS -> "Activity_VisitorsB_Click"
            else -> ""
        }
        // take(1) reads only the current micro features, so each click logs at most one analytics
        // event.
        PaymentManager.observeAvailableMicroFeatures()
                .take(1)
                .subscribe(BoostClickTracker(analyticsAction))
    }

    private class BoostClickTracker(private val message: String) : Consumer<List<AvailableMicroFeature>> {
        override fun accept(microFeatures: List<AvailableMicroFeature>) {
            val feature = PaymentManager.findLikeBookBooster(microFeatures)
            // An expired booster with amount left logs USE_BOOST, an expired one with none left
            // logs GET_BOOST, and an active booster logs nothing.
            if (feature.amount > 0 && feature.isExpired()) {
                AnalyticsManager.logUserActionEvent(UserAction.USE_BOOST, message)
            } else if (feature.isExpired()) {
                AnalyticsManager.logUserActionEvent(UserAction.GET_BOOST, message)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun refreshFeature() {
        // take(1) applies a single snapshot per call instead of following later updates.
        PaymentManager.observeAvailableMicroFeatures()
                .take(1)
                .subscribe { microFeatures ->
                    val feature = PaymentManager.findLikeBookBooster(microFeatures)
                    // Only a change from the previous booster can animate. For example, an amount
                    // going from 2 to 3 sets bgCounterVisible true, while 3 to 2 sets it false.
                    if (currentFeature != null && currentFeature != feature) {
                        bgCounterVisible.set(feature.amount > (currentFeature?.amount ?: 0))
                        titleActivated.set(feature.notExpired() && !buttonEnabled.get())
                    }
                    // For an active booster, the time remaining in milliseconds feeds the
                    // countdown; for example, expiredAt 600 seconds after now gives 600000 ms.
                    if (feature.notExpired()) {
                        // expiredAt is given in seconds
                        startCountDown(feature.expiredAt * 1000 - System.currentTimeMillis())
                        // If the title animation was just triggered, the button stays disabled
                        // until the end listeners of that animation enable it.
                        if (!titleActivated.get()) {
                            buttonEnabled.set(true)
                        }
                        progress.set(90)
                        bannerBgRes.set(banner.bannerBgActivated)
                    } else {
                        bannerBgRes.set(banner.bannerBg)
                        // For an expired booster, the icon, the colours and the subtitle depend on
                        // whether some amount is still left to activate.
                        if (feature.amount > 0) {
                            iconDrawableRes.set(R.drawable.ic_get_boost)
                            titleColor.set(ContextCompat.getColor(app, R.color.byzantine))
                            subTitleColor.set(ContextCompat.getColor(app, R.color.plum))
                            subTitle.set(app.getString(R.string.credits_balance_promo_activate_boost))
                        } else {
                            iconDrawableRes.set(R.drawable.ic_get_booster_active)
                            titleColor.set(ContextCompat.getColor(app, android.R.color.white))
                            subTitleColor.set(ContextCompat.getColor(app, android.R.color.white))
                            subTitle.set(app.getString(R.string.credits_balance_promo_get_boost))
                        }
                        buttonEnabled.set(false)
                    }
                    currentFeature = feature
                }
    }

    /**
     * Releases only the observers created by bindViews; the countdown is stopped separately
     * through stopTimer.
     */
    fun dispose() {
        bgCounterSubscription?.dispose()
        titleSubscription?.dispose()
    }

    fun bindViews(binding: ProgressCardBinding) {
        // Acts only on true. The animation's end sets the flag back to false, which also reaches
        // this observer but does nothing.
        bgCounterSubscription = bgCounterVisible.observeBoolean {
            if (bgCounterVisible.get()) {
                playCounterAnimation(binding.counterContainer, binding.counterText)
            }
        }
        // On activation, two 400 ms fades run together: one swaps the title pair and the other
        // brings in the timer and button. On deactivation, the button is disabled.
        titleSubscription = titleActivated.observeBoolean {
            if (titleActivated.get()) {
                val titleActivated = binding.nameText
                val title = binding.titleText
                val subTitle = binding.subtitleText
                val subTitleActivated = binding.actionText

                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 400
                    addUpdateListener(TitleFadeListener(titleActivated, subTitleActivated, title, subTitle))
                    addListener(ShowTwoViewsOnStartListener(titleActivated, subTitleActivated))
                    addListener(TimerActivatedListener(this@PromoBannerViewModel))
                    start()
                }

                val timer = binding.timerText
                val buttonText = binding.buttonText
                val button = binding.buttonContainer

                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener(TimerFadeListener(timer, buttonText, button))
                    addListener(ShowViewOnStartListener(timer))
                    addListener(ButtonActivatedListener(this@PromoBannerViewModel))
                    duration = 400
                    start()
                }
            } else {
                buttonEnabled.set(false)
            }
        }
    }

    fun showPromoDialog() {
        if (buttonEnabled.get()) {
            DialogManager.showDialog(LikebookBoostDialog())
        }
    }

    /**
     * Scales the background from 1 to 1.25 in 300 ms and slides the counter in from one digit
     * width to the right. A second slide starting at 800 ms moves it one digit width out to the
     * left, finishing at 1100 ms.
     */
    private fun playCounterAnimation(background: FrameLayout, counter: AppCompatTextView) {
        val enlargeAnimator = ValueAnimator.ofFloat(1.25f, 1f).apply {
            startDelay = 400
            duration = 300
            interpolator = AccelerateInterpolator()
            addUpdateListener(BackgroundScaleListener(background))
        }
        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.25f).apply {
            duration = 300
            addUpdateListener(ScaleUpdateListener(background))
            addListener(AnimatorLoopListener(enlargeAnimator))
        }
        val appearAnimator = ObjectAnimator.ofFloat(counter, "translationX", app.resources.getDimension(R.dimen.likebook_digit_size), 0f).apply {
            duration = 300
        }
        val disappearAnimator = ObjectAnimator.ofFloat(counter, "translationX", 0f, -app.resources.getDimension(R.dimen.likebook_digit_size)).apply {
            startDelay = 800
            duration = 300
        }

        // The set's end clears bgCounterVisible, which lets the animation play again on the next
        // amount increase.
        AnimatorSet().apply {
            interpolator = AccelerateInterpolator()
            playTogether(scaleAnimator, appearAnimator, disappearAnimator)
            addListener(ClearFlagOnEndListener(this@PromoBannerViewModel))
            start()
        }
    }

    private fun startCountDown(time: Long) {
        // A call made while a countdown runs is ignored, so a refresh never restarts or duplicates
        // the timer.
        if (!timerRunning) {
            countDownTimer = SecondCountdownTimer(time, this)
                    .start()
        }
    }

    internal fun updateTimerText(time: Long) {
        // Only times strictly over one hour use hours and minutes. For example, 90 minutes gives
        // hours and minutes, while exactly 60 minutes gives minutes and seconds.
        timerText.set(if (time > TimeUnit.HOURS.toMillis(1))
            TimeFormatter.formatHoursMinutes(time)
        else
            TimeFormatter.formatMinutesSeconds(time))
    }

    /**
     * Resources for each banner: its normal background, its background while the booster is
     * active, its icon and its title string.
     */
    enum class BannerType(@DrawableRes val bannerBg: Int,
                          @DrawableRes val bannerBgActivated: Int,
                          @DrawableRes val icon: Int,
                          @StringRes val title: Int) {
        WHO_LIKED_ME(R.drawable.img_promo_who_liked_me,
                R.drawable.drawable_0eee,
                R.drawable.ic_dialog_timer,
                R.string.messages_activity_likes_banner_title),
        VISITORS(R.drawable.img_promo_visitors,
                R.drawable.drawable_0eec,
                R.drawable.ic_visitors_active,
                R.string.messages_activity_visit_banner_title)
    }
}
