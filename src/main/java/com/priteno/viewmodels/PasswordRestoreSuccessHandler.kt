/*
 * On a successful password restore, ignores the returned data, completes the login flow through
 * the view model and logs a SUCCESS forgot-password analytics event.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager
import com.priteno.model.enums.analytics.LoginAction
import com.priteno.server.model.RestorePasswordData

class PasswordRestoreSuccessHandler(
    private val loginVm: LoginViewModel2
) : (RestorePasswordData) -> Unit {

    override fun invoke(result: RestorePasswordData) {
        loginVm.onAuthSuccess()
        val analyticsAction = LoginAction.SUCCESS
        AnalyticsManager.logForgotPassword(analyticsAction)
    }
}
