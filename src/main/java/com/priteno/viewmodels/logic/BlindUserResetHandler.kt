/*
 * Always shows the V2 fragment, and first starts a new blind-date search when the given entry
 * equals the empty placeholder.
 */
package com.priteno.viewmodels.logic

import com.priteno.managers.AppManager
import com.priteno.managers.BlindDateManager
import com.priteno.model.BlindUserData

private object BlindUserResetHandler : (BlindUserData) -> Unit {
    override fun invoke(bd: BlindUserData) {
        if (bd == BlindUserData.EMPTY_BLIND_USER) {
            BlindDateManager.startSearch()
        }
        AppManager.showV2Fragment()
    }
}
