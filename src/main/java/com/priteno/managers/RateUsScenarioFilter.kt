/*
 * Decides whether the secondary rate-us prompt may show for a scenario key, reading and writing
 * PrefsStore values. A NONE key, an already shown popup, or the first check each give a single
 * false, and the first check also stores the current time. Once at least one whole day has passed
 * since that stored time, the answer comes from the conversation-state stream, whose size
 * CountThresholdChecker judges.
 */
package com.priteno.managers

import com.priteno.server.model.RateUsScenarioKey
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal object RateUsScenarioFilter : Lambda<Observable<Boolean>>(1), (RateUsScenarioKey) -> Observable<Boolean> {
    override fun invoke(scenario: RateUsScenarioKey): Observable<Boolean> {
        if (scenario == RateUsScenarioKey.NONE) {
            return Observable.just(false)
        }
        with(PrefsStore) {
            if (isSecondaryRateUsPopupShown) {
                return Observable.just(false)
            }
            // Zero means no check time is stored yet; storing now makes the prompt wait at least
            // one day.
            if (lastSecondaryRateUsTimeCheck == 0L) {
                lastSecondaryRateUsTimeCheck = System.currentTimeMillis()
                return Observable.just(false)
            }
            // toDays truncates: 23 hours gives 0 and still false, while 25 hours gives 1 and
            // switches to the conversation check.
            val timePassed = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastSecondaryRateUsTimeCheck)
            // Every conversation-state emission is reduced to its size and checked; switchMap
            // keeps only the stream built from the latest size.
            return if (timePassed > 0) ChatManager.observeConversationStates().map { CountThresholdChecker(it.size) }.switchMap { BooleanToObservable(it) as Observable<Boolean> } else Observable.just(false)
        }
    }
}
