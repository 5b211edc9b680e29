/*
 * Computes a chat timer's state from its start time at construction: milliseconds left, expiry,
 * visibility, red warning and display text.
 */
package com.priteno.server.model.chats

import android.content.Context
import com.priteno.R
import com.priteno.managers.TimerManager
import util.TimeFormatter
import java.util.concurrent.TimeUnit

class TimerLogic(startTime: Long, context: Context? = null) {
    /**
     * If the duration is 10,000 ms and 4,000 ms have passed since startTime, timeLeft is 6,000.
     */
    val timeLeft = TimerManager.getTimerDuration() - (System.currentTimeMillis() - startTime)
    /**
     * A start time of 0 or less never counts as expired, even when timeLeft is negative.
     */
    val isTimerExpired = startTime > 0L && timeLeft <= 0L
    val isTimerVisible = timeLeft > 0L
    val isTimerRed = timeLeft in 0..TimerManager.getRedThreshold()
    /**
     * Over a day shows whole days from a string resource, or empty text without a context; over an
     * hour shows hours and minutes, so 90 minutes gives "01 : 30".
     */
    val timerText: String = if (timeLeft > TimeUnit.DAYS.toMillis(1)) {
        context?.getString(R.string.timer_days, TimeUnit.MILLISECONDS.toDays(timeLeft).toString()).orEmpty()
    } else if (timeLeft > TimeUnit.HOURS.toMillis(1)) {
        String.format(
            "%02d : %02d",
            TimeUnit.MILLISECONDS.toHours(timeLeft),
            TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeLeft)
            )
        )
    } else {
        TimeFormatter.formatRemaining(timeLeft)
    }
}
