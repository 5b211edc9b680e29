/*
 * Turns each elapsed-tick count into remaining milliseconds and emits it on
 * BlindDateManager.timestampSubject.
 */
package com.priteno.managers

import java.util.concurrent.TimeUnit

internal class CountdownMillisSubscriber(private val totalSeconds: Long) :
    (Long) -> Unit {
    override fun invoke(l: Long) {
        // With totalSeconds 30 and tick 5, emits 25000.
        BlindDateManager.timestampSubject.onNext(
            TimeUnit.SECONDS.toMillis(totalSeconds - l)
        )
    }
}
