/*
 * Counts down the remaining session time in one-second ticks and shows it as the owner's hint
 * text. When it finishes, it pops the current fragment and opens the blind dates screen.
 */
package com.priteno.viewmodels

import android.os.CountDownTimer
import com.priteno.managers.BlindDateManager
import com.priteno.managers.AppManager
import com.priteno.utils.TimeFormatter

class SessionCountdownTimer internal constructor(
    remainingMillis: Long,
    private val owner: BlindDateViewModel
): CountDownTimer(remainingMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val timeLeft = TimeFormatter.formatMinutesSeconds(millisUntilFinished)

        owner.hintText.set(timeLeft)
    }

    override fun onFinish() {
        AppManager.popFragmentIfPossible()
        BlindDateManager.openBlindDatesScreen(false)

        // Clears the countdown text once navigation is done, so no leftover time stays shown.
        owner.hintText.set("")
    }
}
