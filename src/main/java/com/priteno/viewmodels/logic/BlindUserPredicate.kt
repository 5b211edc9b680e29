/*
 * Returns true while the search state is SEARCHING, or whenever the current blind user is not the
 * empty placeholder.
 */
package com.priteno.viewmodels.logic

import com.priteno.managers.BlindDateManager
import com.priteno.model.BlindUserData

object BlindUserPredicate: (BlindDateManager.SearchState, BlindUserData) -> Boolean {
    override fun invoke(searchState: BlindDateManager.SearchState, currentBlindUser: BlindUserData): Boolean =
            searchState == BlindDateManager.SearchState.SEARCHING || currentBlindUser != BlindUserData.EMPTY_BLIND_USER
}
