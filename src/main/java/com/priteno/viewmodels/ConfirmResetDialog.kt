/*
 * Confirmation dialog whose negative click pops the current fragment, sends a blind-user request
 * with no follow-up action, and closes the blind dates screen.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AppManager
import com.priteno.managers.BlindDateManager

class ConfirmResetDialog internal constructor(): DialogContract() {
    override fun onNegativeClick() {
        AppManager.popFragmentIfPossible()
        BlindDateManager.requestBlindUser("", null)
        BlindDateManager.openBlindDatesScreen(false)
    }
}
