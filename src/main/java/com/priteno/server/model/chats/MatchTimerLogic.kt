/*
 * Snapshot of a match countdown taken from startTime at construction; every flag and the display
 * text are fixed once built.
 */
package com.priteno.server.model.chats

import com.priteno.managers.i0_2

import java.util.concurrent.TimeUnit

class MatchTimerLogic constructor(val startTime: Long){
    /**
     * i0_2.g0() minus the milliseconds elapsed since startTime, read once. Call clone to get fresh
     * values against the current clock.
     */
    private val timeLeft = i0_2.g0() - (System.currentTimeMillis() - startTime)
    /**
     * A startTime of 0 or less never counts as expired.
     */
    val isTimerExpired = startTime > 0L && timeLeft <= 0L
    val isTimerRed = timeLeft >= 0 && timeLeft <= i0_2.n0()
    val isTimerVisible = timeLeft > 0 && timeLeft <= i0_2.p0()
    /**
     * Minutes and leftover seconds, e.g. 125000 ms gives "02 : 05".
     */
    val timerText: String = String.format(
        "%02d : %02d",
        TimeUnit.MILLISECONDS.toMinutes(timeLeft),
        TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(timeLeft)))

    fun clone(): MatchTimerLogic {
        return MatchTimerLogic(startTime)
    }
}
