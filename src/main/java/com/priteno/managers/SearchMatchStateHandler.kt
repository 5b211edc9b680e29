/*
 * Turns an ongoing blind-date search into a match: only in the SEARCHING state does it publish the
 * matched user, switch the state to MATCH, restart the countdown and show the next fragment.
 */
package com.priteno.managers

import com.priteno.managers.BlindDateManager.SearchState
import com.priteno.model.BlindUserData

internal class SearchMatchStateHandler(private val blindUserData: BlindUserData) : (SearchState) -> Unit {
    override fun invoke(searchState: SearchState) {
        if (searchState == SearchState.SEARCHING) {
            BlindDateManager.blindUserSubject.onNext(blindUserData)
            BlindDateManager.stateSubject.onNext(SearchState.MATCH)
            // The old timer is disposed first, so it stops before startCountdown sets up a new
            // one.
            BlindDateManager.untilTimerDisposable?.dispose()
            BlindDateManager.startCountdown()
            AppManager.showV2Fragment()
        }
    }
}
