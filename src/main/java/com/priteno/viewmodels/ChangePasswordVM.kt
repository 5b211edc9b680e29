/*
 * Holds a password-change form: one callback registered on all three input fields recomputes
 * loading, messageText and submitEnabled after each edit, and the companion helpers set
 * messageText when a field gains focus. clearSession calls ProfileManager.changePassword and, on
 * success, changeEmail with the old and new field values, tracking both subscriptions and toasting
 * on failure.
 */
package com.priteno.viewmodels

import android.app.Application
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.server.exceptions.MetaException

class ChangePasswordVM(app: Application) : BaseViewModel(app) {
    val oldPassword: ObservableField<String> = ObservableField()
    val newPassword: ObservableField<String> = ObservableField()
    val repeatPassword: ObservableField<String> = ObservableField()
    val messageText: ObservableField<String> = ObservableField()
    private val hintMessage = app.getString(R.string.hint_change_password)
    private val errorMessage = app.getString(R.string.message_wrong_password)
    private val matchMessage = app.getString(R.string.message_no_passwords_match)
    val submitEnabled = ObservableBoolean()
    private val buttonText = ObservableField(app.getString(R.string.button_set_password))
    /**
     * Serves the set-password label as the base class's text2.
     */
    override val text2: ObservableField<String>
        get() = buttonText

    init {
        val listener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // loading is true only when all three fields are filled and new equals repeat.
                loading.set(!oldPassword.get().isNullOrEmpty() && !newPassword.get().isNullOrEmpty() && !repeatPassword.get().isNullOrEmpty()
                        && newPassword.get() == repeatPassword.get())
                // Two filled but different new and repeat values show the mismatch message and
                // return before the hint logic.
                if (!newPassword.get().isNullOrEmpty() && !repeatPassword.get().isNullOrEmpty() && newPassword.get() != repeatPassword.get()) {
                    messageText.set(matchMessage)
                    submitEnabled.set(true)
                    return
                }

                // Shows the hint when the edited field's value equals oldPassword, which every
                // oldPassword edit does; e.g. typing "abc" into newPassword while oldPassword is
                // "abc" also shows it.
                if (sender is ObservableField<*> && sender.get() == oldPassword.get()) {
                    messageText.set(hintMessage)
                } else {
                    messageText.set(errorMessage)
                }
                submitEnabled.set(false)
            }
        }
        oldPassword.addOnPropertyChangedCallback(listener)
        newPassword.addOnPropertyChangedCallback(listener)
        repeatPassword.addOnPropertyChangedCallback(listener)
    }

    /**
     * Each helper acts only when hasFocus is true; losing focus leaves messageText unchanged.
     */
    companion object {
        @JvmStatic
        fun showHintOnFocus(vm: ChangePasswordVM, hasFocus: Boolean) {
            if (hasFocus) {
                vm.messageText.set(vm.hintMessage)
            }
        }

        @JvmStatic
        fun showErrorOnFocus(vm: ChangePasswordVM, hasFocus: Boolean) {
            if (hasFocus) {
                vm.messageText.set(vm.errorMessage)
            }
        }

        @JvmStatic
        fun showErrorOnBlur(vm: ChangePasswordVM, hasFocus: Boolean) {
            if (hasFocus) {
                vm.messageText.set(vm.errorMessage)
            }
        }
    }

    override fun clearSession() {
        super.clearSession()

        // Called before the early return, so it runs even when nothing is sent.
        val guestLoginData = ProfileManager.createGuestLogin()

        // The listener above sets submitEnabled true only on a mismatch, so no request is sent
        // then.
        if (submitEnabled.get()) return

        // Sends the guest login's password and the new password, with null fields as empty
        // strings.
        ProfileManager.changePassword(guestLoginData.password, newPassword.get() ?: "")?.subscribe(
                {
                    ProfileManager.changeEmail(
                            oldPassword.get() ?: "",
                            newPassword.get() ?: ""
                    )?.apply {
                        // Both outcomes clear loading; only failure toasts.
                        subscribe({
                            loading.set(false)
                        }, {
                            loading.set(false)
                            Toast.makeText(app, app.getString(R.string.message_password_not_changed), Toast.LENGTH_SHORT).show()
                        })?.let { subscriptions.addDisposable(it) }
                    }
                } ,
                { error -> run {
                    var errorText = app.getString(R.string.message_password_not_changed)

                    // The first oldPassword or newPassword entry ends the search: its first
                    // message, if present and non-null, replaces the default toast text.
                    if (error is MetaException) {
                        for (meta in error.meta.description.entries) {
                            when(meta.key) {
                                "oldPassword", "newPassword" -> {
                                    errorText = if (meta.value.isEmpty()) errorText else meta.value[0] ?: errorText
                                    break
                                }
                            }
                        }
                    }
                    Toast.makeText(app, errorText, Toast.LENGTH_SHORT).show()
                }}
        )?.apply {
            subscriptions.addDisposable(this)
        }
    }
}
