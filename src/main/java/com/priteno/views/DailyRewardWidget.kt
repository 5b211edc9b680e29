/*
 * Renders a DailyRewardState: the widget's visibility, its background, a ready label and, while
 * counting down and not yet ready, a countdown that takes the title's place. DailyRewardTimer
 * ticks every 250 ms into timerView and, on finish, brings the title back and notifies
 * rewardListener. endTime is in epoch seconds and is compared against the current time. Detaching
 * stops the timer, and attaching restarts it if time remains.
 */
package com.priteno.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.priteno.R
import com.priteno.viewmodels.RewardClaimCallback
import helpers.DailyRewardState
import utils.TimeFormatter

class DailyRewardWidget(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Called from the timer's onFinish, which also runs when a countdown is stopped early by
     * setRewardState or by detach.
     */
    interface RewardFinishListener {
        fun onFinished()
    }

    private var rewardState: DailyRewardState = DailyRewardState()
    private var rewardListener: RewardFinishListener? = null
    private var timer: DailyRewardTimer? = null
    private val container: View
    private val timerBox: LinearLayout
    private val titleView: TextView
    private val timerView: TextView
    private val readyView: TextView

    init {
        val view = View.inflate(context, R.layout.daily_reward_widget, this)
        setClipChildren(false)
        setClipToPadding(false)
        container = view.findViewById(R.id.container)
        timerBox = view.findViewById(R.id.timerBox)
        titleView = view.findViewById(R.id.title)
        timerView = view.findViewById(R.id.timer)
        readyView = view.findViewById(R.id.ready)
    }

    private  fun startTimer(endTime: Long) {
        timer?.cancel()
        // endTime is in seconds and is scaled to milliseconds. For example, endTime 1000 at 990000
        // ms leaves 10000 ms. If no time is left, no timer starts and the old one stays cancelled.
        val time = endTime * 1000 - System.currentTimeMillis()
        if (time > 0) {
            timer = DailyRewardTimer(time, this).also {
                timerBox.visibility = View.VISIBLE
                titleView.visibility = View.GONE
                requestLayout()
                it.start()
            }
        }
    }

    fun setRewardState(state: DailyRewardState) {
        rewardState = state
        visibility = if (state.isVisible) View.VISIBLE else View.GONE
        // The active background is used only when the state is both counting down and ready.
        container.setBackgroundResource(if (state.isCountingDown && state.isReady) R.drawable.bg_daily_reward_widget else R.drawable.bg_daily_reward_widget_disabled2)
        // INVISIBLE keeps the label's space in the layout, unlike GONE.
        readyView.visibility = if (state.isReady) View.VISIBLE else View.INVISIBLE
        if (!state.isReady && state.isCountingDown) {
            startTimer(state.endTime)
        } else {
            // Calling onFinish by hand restores the title and notifies the listener even though
            // the countdown did not run out.
            timer?.cancel()
            timer?.onFinish()
            timer = null
        }
        requestLayout()
    }

    /**
     * The callback is stored in the RewardFinishListener field, so RewardClaimCallback must be of
     * that type.
     */
    fun setRewardListener(listener: RewardClaimCallback) {
        rewardListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both sides are in seconds. The check requires time left, a countdown, and a reward that
        // is not ready yet.
        if ((rewardState.endTime - System.currentTimeMillis() / 1000) > 0 && rewardState.isCountingDown && !rewardState.isReady) {
            startTimer(rewardState.endTime)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Also calls onFinish, so the listener is notified on detach whenever a timer existed.
        timer?.cancel()
        timer?.onFinish()
        timer = null
    }

    /**
     * Counts down the remaining milliseconds and updates the display every 250 ms.
     */
    class DailyRewardTimer(millis: Long, private val widget: DailyRewardWidget) : CountDownTimer(millis, 250) {
        override fun onTick(millisUntilFinished: Long) {
            val text = TimeFormatter.format(millisUntilFinished)
            widget.timerView.text = text
        }

        override fun onFinish() {
            widget.timerBox.visibility = View.GONE
            widget.titleView.visibility = View.VISIBLE
            widget.timerView.text = ""
            widget.rewardListener?.onFinished()
        }
    }
}
