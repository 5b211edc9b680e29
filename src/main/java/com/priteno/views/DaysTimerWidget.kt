/*
 * Counts down to a target time in epoch milliseconds and shows what remains as days, hours,
 * minutes and seconds. setTargetTime stores the target and starts a timer that ticks every 250 ms
 * and writes the fields through its widget reference. Attaching to a window restarts the count
 * while the target is still ahead, and detaching cancels and drops the timer.
 */
package com.priteno.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.priteno.R

class DaysTimerWidget(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var countDownTimer: DaysCountdownTimer? = null
    /**
     * Zero until setTargetTime is called, so attaching before then starts nothing.
     */
    private var targetTime: Long = DEFAULT_VALUE.toLong()

    private val daysValue: TextView
    private val daysLabel: TextView
    private val hoursValue: TextView
    private val hoursLabel: TextView
    private val minutesValue: TextView
    private val secondsValue: TextView

    init {
        val view = inflate(context, R.layout.view_days_timer_widget, this)

        clipChildren = false
        clipToPadding = false

        daysValue = view.findViewById(R.id.days)
        daysLabel = view.findViewById(R.id.daysLabel)
        hoursValue = view.findViewById(R.id.hours)
        hoursLabel = view.findViewById(R.id.hoursLabel)
        minutesValue = view.findViewById(R.id.minutes)
        secondsValue = view.findViewById(R.id.seconds)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private fun startTimer(targetTimeMillis: Long) {
        // Cancelling first means at most one timer writes the fields; a target already past leaves
        // them as last written.
        countDownTimer?.cancel()
        val millisInFuture = targetTimeMillis - System.currentTimeMillis()
        if (millisInFuture > 0) {
            countDownTimer = DaysCountdownTimer(millisInFuture, this)
            this.requestLayout()
            countDownTimer?.start()
        }
    }

    class DaysCountdownTimer(millisInFuture: Long, private val widget: DaysTimerWidget)
        : CountDownTimer(millisInFuture, 250) {

        /**
         * Splits the remainder into whole units; e.g. 90,061,000 ms gives 1 day, 1 hour, 1 minute
         * and 1 second.
         */
        override fun onTick(msUntilFinished: Long) {
            val seconds = msUntilFinished / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            widget.daysValue.text = (days).toString()
            widget.hoursValue.text = (hours % 24).toString()
            widget.minutesValue.text = (minutes % 60).toString()
            widget.secondsValue.text = (seconds % 60).toString()

            widget.daysLabel.text = widget.resources.getString(if(days == 1L) R.string.day else R.string.timer_days)
            // This compares the shown hour value, so the singular label matches the hours field.
            widget.hoursLabel.text = widget.resources.getString(if(hours % 24 == 1L) R.string.hour else R.string.time_for_opening_date)
        }

        /**
         * Nothing runs at the end, so the fields keep the last tick's values.
         */
        override fun onFinish() {}
    }

    fun setTargetTime(targetTime: Long) {
        this.targetTime = targetTime
        startTimer(targetTime)
        this.requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(targetTime - System.currentTimeMillis() > 0)
            startTimer(targetTime)
    }

    /**
     * onAttachedToWindow later starts a fresh timer from the stored target.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

}
