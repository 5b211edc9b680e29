/*
 * A Lottie spin button that shows a countdown text and can pulse or shrink on press.
 * startCountdown loads the red button animation, installs a TextDelegate that replaces the
 * animation's "Next Spin" text with a formatted value, and starts a SpinCountdownTimer toward a
 * date in epoch seconds. The end time and the delegate are kept in fields, so a countdown
 * cancelled on detach can be rebuilt with the time left once the view is attached again.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.priteno.R

class SpinStartButton(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    private val idleLabel = "Next Spin"
    val placeholderTime = "21:12:36"
    val readyLabel: String =
        context.getString(R.string.profile_you_have_spins_text)

    private var countdownTimer: SpinCountdownTimer? = null
    private var countdownEndMillis = 0L
    private var countdownDelegate: TextDelegate? = null
    internal var listener: SpinAndRewardWidget.SpinActionListener? = null
    private var pulseReady: Boolean = true

    fun setListener(listener: SpinAndRewardWidget.SpinActionListener) {
        this.listener = listener
    }

    fun startCountdown(timeMillis: Long) {
        cancelAnimation()

        setAnimation("free_spin_red_button_with_text.lottie")
        progress = 0f

        val nextSpinDelegate = TextDelegate(this)
        setTextDelegate(nextSpinDelegate)
        nextSpinDelegate.setText(idleLabel, context.getString(R.string.home_time_value_format))

        val readyDelegate = TextDelegate(this)
        // The view holds a single text delegate, so readyDelegate, set here, is the one in use and
        // the one the timer receives.
        setTextDelegate(readyDelegate)
        readyDelegate.setText(idleLabel, context.getString(R.string.home_time_value_format))

        countdownTimer?.cancel()
        countdownTimer = null

        // The availability date is in seconds
        val millisInFuture = timeMillis * 1000 - System.currentTimeMillis()
        // The end is kept in milliseconds. For example, a date 90 s ahead gives a millisInFuture
        // of about 90000, while a date already past stores the end but starts no timer.
        countdownEndMillis = timeMillis * 1000
        countdownDelegate = readyDelegate
        if (millisInFuture > 0) {
            countdownTimer = SpinCountdownTimer(millisInFuture, readyDelegate, this).also {
                it.start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val delegate = countdownDelegate ?: return
        // A null timer means none ran, or it was dropped at detach after its end had passed, so
        // nothing is rebuilt.
        if (countdownTimer == null) return
        countdownTimer?.cancel()
        // Can be zero or negative if the end passed while the view was detached.
        val millisInFuture = countdownEndMillis - System.currentTimeMillis()
        countdownTimer = SpinCountdownTimer(millisInFuture, delegate, this).also {
            it.start()
        }
    }

    override fun onDetachedFromWindow() {
        // A countdown whose end has passed is left to finish, so onAttachedToWindow does not
        // finish it again.
        if (countdownEndMillis > System.currentTimeMillis()) countdownTimer?.cancel() else countdownTimer = null
        super.onDetachedFromWindow()
    }

    override fun pauseAnimation() {
        super.pauseAnimation()
    }

    override fun playAnimation() {
        super.playAnimation()
    }

    fun animatePress() {
        super.pauseAnimation()
        // Rewinds the animation to its first frame, then fades the view to 60% and shrinks it to
        // 92% over 200 ms; nothing here restores alpha or scale.
        progress = 0f
        animate()
            .alpha(0.6f)
            .scaleX(0.92f)
            .scaleY(0.92f)
            .setDuration(200)
            .start()
    }

    fun togglePulse() {
        // pulseReady is cleared on the first call and not set back here. So the first call starts
        // an endlessly repeating pulse (repeatCount -1), and each later call stops it and reloads
        // the file without playing it.
        if (pulseReady) {
            pulseReady = false
            setAnimation("btn_free_spin_pulse.lottie")
            repeatCount = -1
            super.playAnimation()
        } else {
            cancelAnimation()
            setAnimation("btn_free_spin_pulse.lottie")
        }
    }

}
