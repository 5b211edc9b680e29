/*
 * Turns elapsed ticks into remaining milliseconds. With totalSeconds 60 and tick 15, it passes
 * 45000 to updateCountdownLabel.
 */
package com.priteno.viewmodels.logic

import java.util.concurrent.TimeUnit

class CountdownTickAction(private val owner: BlindDatesViewModel, private val totalSeconds: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        owner.updateCountdownLabel(TimeUnit.SECONDS.toMillis(totalSeconds - tick))
    }
}
