/*
 * Dialog asking whether to leave without saving the generated text. The positive button pops the
 * fragment and logs LEAVE. The negative button only logs KEEP_EDITING, so the screen stays open.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.model.enums.analytics.UserAction

class ExitConfirmDialog : DialogContract() {
    override fun onPositiveClick() {
        AppManager.popFragmentIfPossible()
        AnalyticsManager.logGptNotSaved(UserAction.LEAVE)
    }

    override fun onNegativeClick() {
        AnalyticsManager.logGptNotSaved(UserAction.KEEP_EDITING)
    }
}
