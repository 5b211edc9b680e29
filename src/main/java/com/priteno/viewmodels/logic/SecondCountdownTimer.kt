/*
 * Counts down in one-second ticks, sending the remaining millis to the controller, then clears
 * timerRunning and calls refreshFeature when done.
 */
package com.priteno.viewmodels.logic

import android.os.CountDownTimer

class SecondCountdownTimer(
    millis: Long,
    private val controller: PromoBannerViewModel
): CountDownTimer(millis, 1000) {
    override fun onFinish() {
        controller.timerRunning = false
        controller.refreshFeature()
    }

    override fun onTick(millisUntilFinished: Long) {
        controller.timerRunning = true
        controller.updateTimerText(millisUntilFinished)
    }

}
