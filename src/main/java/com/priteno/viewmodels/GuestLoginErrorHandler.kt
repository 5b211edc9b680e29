/*
 * Handles a failed guest login by showing a toast, then calling changePassword with the view
 * model's newPassword as the previous password and the login data's password as the new one.
 */
package com.priteno.viewmodels

import android.widget.Toast
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.model.GuestLoginData
import com.priteno.server.exceptions.MetaException
import io.reactivex.internal.functions.Functions

internal class GuestLoginErrorHandler(
    private val viewModel: GuestLoginViewModel,
    private val loginData: GuestLoginData
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        if (e is MetaException) {
            val errors = e.meta.description
            // The email key is checked first, so if the description holds both email and password,
            // only the first email message is shown.
            when {
                errors.containsKey("email") -> Toast.makeText(viewModel.app, errors["email"]?.get(0) ?: "", Toast.LENGTH_SHORT).show()
                errors.containsKey("password") -> Toast.makeText(viewModel.app, errors["password"]?.get(0) ?: "", Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(viewModel.app, viewModel.app.getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(viewModel.app, viewModel.app.getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show()
        }
        // This runs for every error type, after the toast; if changePassword returns null, nothing
        // is subscribed or stored.
        ProfileManager.changePassword(prevPassword = viewModel.newPassword.get() ?: "", newPassword = loginData.password)
            ?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
            ?.let {
                // Stored in the view model's subscriptions so that the request is disposed with
                // the view model's other subscriptions.
                viewModel.subscriptions.addDisposable(it)
            }
    }
}
