/*
 * A reward card that counts down to a spin's availability and tells a SpinActionListener when that
 * time is reached. setRewardType fills in the title, icon and ready message. bindConfig stores a
 * SpinWidgetConfig, decides visibility and starts a countdown to its availability date, which is
 * given in epoch seconds. A SpinCountdownTimer writes the remaining time into timerView every 250
 * ms, and on finish it hides that view and calls onAvailable. Detaching cancels the timer but
 * keeps its reference, which onAttachedToWindow uses to restart or finish it.
 */
package com.priteno.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.utils.TimeFormatter
import com.priteno.viewmodels.SpinRewardViewModel

class SpinAndRewardWidget : FrameLayout {

    private var listener: SpinActionListener? = null
    private var rewardType: SpinAndRewardType? = null
    private var countdownTimer: SpinCountdownTimer? = null
    private var config = SpinWidgetConfig()

    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var timerView: TextView
    private lateinit var readyMessageView: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.view_spin_and_reward_widget, this)
        clipChildren = false
        clipToPadding = false
        val cardView = findViewById<View>(R.id.cardView)
        val rewardContainer = findViewById<LinearLayout>(R.id.rewardContainer)
        iconView = findViewById<ImageView>(R.id.iconView)
        titleView = findViewById<TextView>(R.id.titleView)
        timerView = findViewById<TextView>(R.id.timerView)
        readyMessageView = findViewById<TextView>(R.id.readyMessageView)
        val extraView = findViewById<TextView>(R.id.extraView)
    }

    fun interface SpinActionListener {
        fun onAvailable()
    }

    /**
     * Visibility honours isFreeSpinVisible only when the reward type is FREE, so setRewardType
     * must run first for that choice to apply; any other or unset type makes the widget visible.
     */
    fun bindConfig(config: SpinWidgetConfig) {
        this.config = config
        if (rewardType == SpinAndRewardType.FREE) {
            visibility = if (config.isFreeSpinVisible) View.VISIBLE else View.GONE
        } else {
            visibility = View.VISIBLE
        }
        readyMessageView.visibility = if (config.isReady) View.VISIBLE else View.GONE
        startCountdown(config.availabilityDate)
        requestLayout()
    }

    private fun startCountdown(timeMillis: Long) {
        // Cancelling first keeps only one timer ticking into timerView.
        countdownTimer?.cancel()
        // The availability date is in seconds
        val millisInFuture = timeMillis * 1000 - System.currentTimeMillis()
        // For example, a date 90 s ahead gives about 90000 ms and a fresh timer. A past date with
        // an existing timer finishes it at once. A past date with no timer does nothing and leaves
        // timerView as it was.
        if (millisInFuture > 0) {
            countdownTimer = SpinCountdownTimer(millisInFuture, this)
            timerView.visibility = View.VISIBLE
            requestLayout()
            countdownTimer?.start()
        } else if (countdownTimer != null) {
            // Called directly, onFinish hides the timer text and notifies the listener; it also
            // clears countdownTimer because that timer is still the current one.
            countdownTimer?.onFinish()
            countdownTimer = null
        }
    }

    fun setListener(listener: SpinActionListener) {
        this.listener = listener
    }

    fun setRewardType(type: SpinAndRewardType) {
        rewardType = type
        titleView.setText(type.title)
        readyMessageView.setText(type.readyMessage)
        readyMessageView.setTextColor(ContextCompat.getColor(context, type.readyColor))
        iconView.setImageResource(type.icon)
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a countdown that a detach stopped, or finishes it if its time passed meanwhile
        val remaining = config.availabilityDate - System.currentTimeMillis() / 1000
        // A non-null countdownTimer here is the one cancelled on detach; startCountdown then
        // restarts it with the time left, or finishes it if the date has passed.
        if (remaining > 0 || countdownTimer != null) startCountdown(config.availabilityDate)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownTimer?.cancel()
        // Cancel alone does not run onFinish, so the listener is not notified here;
        // onAttachedToWindow restarts the countdown.
    }

    /**
     * Ticks every 250 ms so the seconds field updates promptly, and keeps the widget to reach its
     * private views and listener.
     */
    internal class SpinCountdownTimer(
        millisInFuture: Long,
        private val widget: SpinAndRewardWidget
    ) : CountDownTimer(millisInFuture, 250) {
        override fun onTick(millisUntilFinished: Long) {
            val timeText = TimeFormatter.formatHoursMinutesSeconds(millisUntilFinished, "%02d:%02d:%02d")
            widget.timerView.text = timeText
        }

        override fun onFinish() {
            // The identity check stops a stale timer that finishes late from clearing a newer
            // timer that replaced it.
            if (widget.countdownTimer === this) widget.countdownTimer = null
            widget.timerView.visibility = View.GONE
            widget.timerView.text = ""
            widget.listener?.onAvailable()
        }
    }

}
