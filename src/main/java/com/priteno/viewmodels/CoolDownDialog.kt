/*
 * Dialog whose negative button only calls AppManager.popFragmentIfPossible.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AppManager

class CoolDownDialog : DialogContract() {
    override fun onNegativeClick() {
        AppManager.popFragmentIfPossible()
    }
}
