/*
 * View model for a password change form. One shared callback watches the three fields and keeps
 * loading set to whether the form is complete and the new password matches the confirmation.
 * clearSession sends the change to ProfileManager. On success it shows a toast, logs analytics and
 * navigates back; on failure it shows a toast with either a server message or the default text.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.app.Application
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.server.exceptions.MetaException

class ChangePasswordViewModel(application: Application) : BaseViewModel(application) {
    val oldPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    val confirmPassword = ObservableField<String>()

    /**
     * The header string is resolved once, when the view model is created, and exposed through
     * text2.
     */
    private val headerText = ObservableField(app.getString(R.string.header_text))

    override val text2: ObservableField<String>
        get() = headerText

    override fun isAltMode(): Boolean = true

    init {
        // Any edit to any field recomputes the flag. For example, "a", "b", "b" gives true, while
        // "a", "b", "c" gives false.
        val valueChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                loading.set(!oldPassword.get().isNullOrEmpty()
                        && !newPassword.get().isNullOrEmpty()
                        && !confirmPassword.get().isNullOrEmpty()
                        && newPassword.get() == confirmPassword.get())
            }
        }
        oldPassword.addOnPropertyChangedCallback(valueChangedCallback)
        newPassword.addOnPropertyChangedCallback(valueChangedCallback)
        confirmPassword.addOnPropertyChangedCallback(valueChangedCallback)
    }

    override fun clearSession() {
        super.clearSession()
        // If either password is null, nothing is sent. The confirmation is not checked again here.
        val oldPasswordValue = oldPassword.get() ?: return
        val newPasswordValue = newPassword.get() ?: return
        // If changePassword returns null, nothing is subscribed or stored.
        ProfileManager.changePassword(oldPasswordValue, newPasswordValue)
                ?.subscribe({ baseData ->
                    Toast.makeText(app, app.getString(R.string.clear_session_text), Toast.LENGTH_SHORT).show()
                    AnalyticsManager.logSettingsPasswordChanged()
                    resetNavigation()
                }, { error ->
                    var toastText = app.getString(R.string.toast_text)

                    // The first password-related server message, if any, replaces the default text
                    if (error is MetaException) {
                        for (entry in error.meta.description.entries) {
                            // The first matching key ends the search, even when its list is empty
                            // or its first element is null; in that case the default text stays.
                            if (entry.key == CHANGE_OLD_PASSWORD || entry.key == CHANGED_NEW_PASSWORD) {
                                if (entry.value.isNotEmpty()) {
                                    entry.value[0]?.let { toastText = it }
                                }
                                break
                            }
                        }
                    }

                    Toast.makeText(app, toastText, Toast.LENGTH_SHORT).show()
                })
                ?.let { subscriptions.addDisposable(it) }
    }

    companion object {
        /**
         * These keys are matched against the error's meta description map.
         */
        private const val CHANGE_OLD_PASSWORD = "oldPassword"
        private const val CHANGED_NEW_PASSWORD = "newPassword"
    }
}
