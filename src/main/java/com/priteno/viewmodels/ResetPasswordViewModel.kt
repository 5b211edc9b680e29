/*
 * Backs a password reset form. Both password fields call updateButtonState through observeField.
 * The button is enabled only while both fields are non-empty and equal, and that state also clears
 * errorMessage. resetPassword sends the new password with the stored reset data. On success it
 * clears PrefsStore.resetPasswordViaPhoneNumber, resets navigation, shows the login screen and
 * shows a success toast. Failures only show a toast.
 */
package com.priteno.viewmodels

import android.app.Application
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.ResetPasswordData
import com.priteno.observeField
import com.priteno.server.exceptions.MetaException
import com.priteno.utils.PrefsStore

class ResetPasswordViewModel(application: Application) : BaseViewModel2(application) {

    companion object {

        private fun ResetPasswordViewModel.updateButtonState() {
            // Example: "abc" and "abc" enable the button, while "abc" and "abd", or either field
            // empty, disable it and leave errorMessage as it is.
            if (!password.get().isNullOrEmpty() && !confirmPassword.get().isNullOrEmpty() && password.get() == confirmPassword.get()) {
                errorMessage.set("")
                buttonEnabled.set(true)
            } else {
                buttonEnabled.set(false)
            }
        }
    }

    /**
     * Stays null until the caller sets it, and while it is null resetPassword sends nothing.
     */
    var resetPasswordData: ResetPasswordData? = null
    val password = ObservableField("")
    val confirmPassword = ObservableField("")
    val buttonEnabled = ObservableBoolean(false)
    val errorMessage = ObservableField("")

    init {
        password observeField { updateButtonState() }
        confirmPassword observeField { updateButtonState() }
    }

    fun resetPassword() {
        // Only inequality is checked here, so two empty fields count as equal and go on to the
        // request.
        if (password.get() != confirmPassword.get()) {
            errorMessage.set(app.getString(R.string.errorPasswordMatch))
            buttonEnabled.set(false)
        } else {
            // If ProfileManager.resetPassword returns null, no request is subscribed and nothing
            // is shown.
            resetPasswordData?.let { data ->
                password.get()?.let { pass ->
                    ProfileManager.resetPassword(data, pass)
                            ?.subscribe({
                                PrefsStore.resetPasswordViaPhoneNumber = ""
                                resetNavigation()
                                AppManager.showLoginFragment(null)
                                Toast.makeText(app, app.getString(R.string.passwordSuccessfullyChanged), Toast.LENGTH_LONG).show()
                            }, { err ->
                                if (err is MetaException) {
                                    // MetaException failures show their server message; other
                                    // errors show a generic one.
                                    Toast.makeText(app, err.meta.message, Toast.LENGTH_LONG).show()
                                } else {
                                    Toast.makeText(app, app.getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
                                }
                            })
                }
            }
        }
    }
}
