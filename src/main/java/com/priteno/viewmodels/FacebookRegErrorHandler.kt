/*
 * Handles a failed Facebook registration call. It always clears the view model's loading flag
 * first. It then either reopens the Facebook auth flow, prefilled from the request body, or logs a
 * failed Facebook login to analytics.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.model.FBUser
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.server.exceptions.FacebookRegException
import com.priteno.server.model.FbRegBody

internal class FacebookRegErrorHandler(private val viewModel: SocialRegistrationViewModel, private val body: FbRegBody) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.loading.set(false)
        // Only this exact message reopens auth; any other error, including other
        // FacebookRegException messages, is logged as a failure.
        if (throwable is FacebookRegException && throwable.message == "registration required") {
            AppManager.showFacebookAuth(FBUser().also {
                it.name = body.name
                it.accessToken = body.accessToken
                it.email = body.email
                it.expiredAt = body.tokenExpiresIn.toString()
            })
        } else AnalyticsManager.logLogin(RegMethod.FACEBOOK, ActionStatus.FAIL)
    }
}
