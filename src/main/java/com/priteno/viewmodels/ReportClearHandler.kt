/*
 * Ignores the report data and calls DialogManager.showSimpleDialog with null on each invocation.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import com.priteno.server.model.profile.ReportUserData

internal object ReportClearHandler: (ReportUserData) -> Unit {
    override fun invoke(data: ReportUserData) {
        DialogManager.showSimpleDialog(null)
    }
}
