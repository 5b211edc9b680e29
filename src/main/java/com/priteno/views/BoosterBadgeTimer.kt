/*
 * Counts down a booster badge. Its timer text refreshes every 250 ms, and when time runs out the
 * badge goes back to its idle text and light yellow background.
 */
package com.priteno.views

import android.os.CountDownTimer
import android.view.View
import com.priteno.R
import com.priteno.utils.TimeFormatter
import java.util.concurrent.TimeUnit

class BoosterBadgeTimer
internal constructor(millisInFuture: Long, private val badge: BoosterBadgeView): CountDownTimer(millisInFuture, 250L) {
    override fun onFinish() {
        badge.timerText.text = ""
        badge.timerText.visibility = View.GONE
        badge.idleText.visibility = View.VISIBLE
        badge.badgeContainer.setBackgroundResource(R.drawable.light_yellow_rounded_button_drawable)
    }
    override fun onTick(millisUntilFinished: Long) {
        // Hours are truncated, so 3,599,999 ms left counts as zero hours and uses the
        // minutes-seconds format.
        when(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) > 0) {
            true -> badge.timerText.also { it.text = TimeFormatter.formatHoursMinutes(millisUntilFinished) }
            false -> badge.timerText.also { it.text = TimeFormatter.formatMinutesSeconds(millisUntilFinished) }
        }
    }
}
