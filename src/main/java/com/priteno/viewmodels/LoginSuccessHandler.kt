/*
 * On a successful password restore, marks the login view model authenticated, stores the token in
 * preferences, then logs a success analytics event. The restore data is not read.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager
import com.priteno.model.enums.analytics.LoginAction
import com.priteno.server.model.RestorePasswordData
import com.priteno.utils.PrefsStore

internal class LoginSuccessHandler(private val viewModel: LoginViewModel2,
                                   private val token: String) : (RestorePasswordData) -> Unit {

    override fun invoke(t: RestorePasswordData) {
        viewModel.onAuthSuccess()
        PrefsStore.resetPasswordViaPhoneNumber = token
        AnalyticsManager.logForgotPassword(LoginAction.SUCCESS)
    }
}
