/*
 * Counts down from the given milliseconds in 1-second ticks, passes each remaining time to
 * ChatsViewModel as a boost-banner update, and sets the owner's timer-paused flag true on every
 * tick and false on finish.
 */
package com.priteno.viewmodels

import android.os.CountDownTimer

class TickingCountDownTimer(millis: Long, private val owner: ChatsViewModel) : CountDownTimer(millis, 1000){

    override fun onFinish() {
            owner.setTimerPaused(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        owner.setTimerPaused(true)
        owner.updateBoostBanner(millisUntilFinished)
    }
}
