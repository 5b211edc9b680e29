/*
 * Handles the Snap login result for a SocialRegistrationViewModel. On success it sends the held
 * access token to AuthManager.snapRegistration and routes any registration error to
 * SnapRegistrationErrorHandler. That handler either opens Snapchat auth for a user who must
 * register or logs a failed login. A Snap failure only clears the loading flag.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManager
import com.priteno.managers.AppManager
import com.priteno.model.SnapChatUser
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.SnapChatRegBody
import com.belrorix.loginkit.UserDataCallback
import io.reactivex.internal.functions.Functions

class SnapLoginCallback(private val accessToken: String, private val viewModel: SocialRegistrationViewModel) : UserDataCallback {

    override fun onSuccess(response: B1.e_2) {
        // Returns without a request when the response holds no user.
        val snapUser = response.data?.me ?: return
        val body = SnapChatRegBody(accessToken)
        // Success is ignored. If snapRegistration returns null, nothing is subscribed; otherwise
        // the disposable joins the view model's subscriptions.
        AuthManager.snapRegistration(body)?.subscribe(Functions.emptyConsumer(), FunctionConsumer10 { SnapRegistrationErrorHandler(viewModel, snapUser, accessToken)(it as Throwable) })?.let {
            viewModel.subscriptions.addDisposable(it)
        }

    }

    override fun onFailure(exception: A1.d_2) {
        viewModel.loading.set(false)
    }

    private class SnapRegistrationErrorHandler(private val viewModel: SocialRegistrationViewModel,
                                               private val snapUser: B1.c_2,
                                               private val accessToken: String) :
        (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            viewModel.loading.set(false)
            // Only a MetaException whose first meta message is exactly "registration required"
            // opens the Snapchat auth screen, using the display name or an empty name when it is
            // missing. Every other error is logged as a failed Snapchat login.
            if (error is MetaException && error.meta.firstMessage == "registration required") {
                val snapChatUser = SnapChatUser().apply {
                    name = snapUser.displayName ?: ""
                    this.accessToken = this@SnapRegistrationErrorHandler.accessToken
                }
                AppManager.showSnapchatAuth(snapChatUser)
            } else {
                AnalyticsManager.logLogin(RegMethod.SNAPCHAT, ActionStatus.FAIL)
            }
        }
    }
}
