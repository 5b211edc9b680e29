package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.priteno.R
import com.priteno.viewmodels.SpinStartViewModel

class SpinStartButton(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    /**
     * These labels are literals, not string resources.
     */
    private val idleLabel = "Next Spin"
    private val placeholderTime = "21:12:36"
    private val readyLabel: String =
        context.getString(R.string.profile_you_have_spins_text)

    private var countdownTimer: SpinStartCountdownTimer? = null
    private var listener: SpinAndRewardWidget.SpinActionListener? = null
    private var pulseReady: Boolean = true

    fun setListener(listener: SpinStartViewModel.SpinStartListener) {
        this.listener = listener
    }

    fun startCountdown(timeMillis: Long) {
        i()

        u("free_spin_red_button_with_text.lottie")
        y(0f)

        val nextSpinDelegate = TextDelegate(this)
        setTextDelegate(nextSpinDelegate)
        nextSpinDelegate.setText(idleLabel, context.getString(R.string.home_time_value_format))

        // The countdown timer gets readyDelegate, the delegate that is set last.
        val readyDelegate = TextDelegate(this)
        setTextDelegate(readyDelegate)

        // The old timer is cancelled and cleared first, so a date in the past leaves no timer at
        // all.
        countdownTimer?.cancel()
        countdownTimer = null

        // The availability date is in seconds
        val millisInFuture = timeMillis * 1000 - System.currentTimeMillis()
        if (millisInFuture > 0) {
            countdownTimer = SpinStartCountdownTimer(millisInFuture, readyDelegate, this).also {
                it.start()
            }
        }
    }

    override fun o() {
        super.o()
    }

    override fun p() {
        super.p()
    }

    /**
     * This fades to 60% opacity and 92% scale over 200 ms. Nothing here restores them.
     */
    fun animatePress() {
        super.o()
        y(0f)
        animate()
            .alpha(0.6f)
            .scaleX(0.92f)
            .scaleY(0.92f)
            .setDuration(200)
            .start()
    }

    fun togglePulse() {
        // pulseReady is never set back to true here, so only the first call takes this branch.
        // Later calls take the else branch.
        if (pulseReady) {
            pulseReady = false
            u("btn_free_spin_pulse.lottie")
            z(-1)
            super.p()
        } else {
            i()
            u("btn_free_spin_pulse.lottie")
        }
    }

}
