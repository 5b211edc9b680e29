/*
 * Action that asks SurveyManager to sync the profile when invoked.
 */
package com.priteno.managers

internal object ResetSessionAction : Function0<Unit> {
    override fun invoke() {
        SurveyManager.syncProfile()
    }
}
