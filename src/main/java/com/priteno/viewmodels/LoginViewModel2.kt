/*
 * Holds the state of a forgot-password screen bound through data binding: the entered login,
 * whether it is an email or a phone, the chosen phone code, and an inline error text. submit
 * validates the login for the current auth type and asks AuthManager for a restore, adding the
 * subscription to subscriptions; the companion helpers turn the result into an alert dialog and
 * analytics events. A property callback on login is registered in subscribeToState and removed in
 * clearSubscriptions. While registered, it clears the error and re-derives hasLogin and the phone
 * code as the text changes.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.dialogs.AlertDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.model.enums.analytics.LoginAction
import com.priteno.server.exceptions.MetaException
import com.priteno.utils.PrefsStore
import com.priteno.utils.TextSpanUtils
import com.priteno.viewmodels.AlertBanner.AlertType

/**
 * Requests a password reset by email or by phone, chosen by authType.
 */
class LoginViewModel2(application: Application) : BaseViewModel2(application) {
    val login = ObservableField<String>()
    val authType = ObservableField<AuthManager.AuthType>()
    val phoneCode = ObservableField<AuthManager.PhoneCode>()
    val hasLogin = ObservableBoolean()
    val errorMessage = ObservableField("")
    val phoneCodeLength = ObservableInt()

    fun submit() {
        // A null login does nothing, while an empty string still goes through the checks below.
        val loginValue = login.get() ?: return
        // An invalid email only sets the inline error, and no request is made.
        if (authType.get() == AuthManager.AuthType.EMAIL) {
            if (TextSpanUtils.isValidEmail(loginValue)) {
                AuthManager.requestPasswordRestore(loginValue, AuthManager.AuthType.EMAIL)
                        ?.subscribe({ onAuthSuccess(this) }, { throwable -> onAuthError(this, throwable) })
                        ?.let { subscriptions.addDisposable(it) }
            } else {
                errorMessage.set(app.getString(R.string.wrong_email_err_message))
            }
        }
        // Checked apart from the email branch, so a null or other auth type makes submit do
        // nothing.
        if (authType.get() == AuthManager.AuthType.PHONE) {
            if (loginValue.isEmpty() || !Patterns.PHONE.matcher(loginValue).matches()) {
                errorMessage.set(app.getString(R.string.wrong_phone_err_message))
            } else {
                // Only plus signs are removed; e.g. "+12345" is sent as "12345". Other characters
                // that Patterns.PHONE accepts are kept.
                loginValue.replace("+", "").let { phoneNumber ->
                    AuthManager.requestPasswordRestore(phoneNumber, AuthManager.AuthType.PHONE)
                            ?.subscribe({ onAuthSuccess(this) }, { onAuthError(this, it) })
                            ?.let { subscriptions.addDisposable(it) }
                }
            }
        }
    }

    /**
     * Sets login and type together. For PHONE it looks up the phone code from the login text, and
     * it always clears any shown error.
     */
    fun updateLogin(login: String, authType: AuthManager.AuthType) {
        this.login.set(login)
        hasLogin.set(login.isNotEmpty())
        this.authType.set(authType)
        if (authType == AuthManager.AuthType.PHONE) {
            this.phoneCode.set(AuthManager.PhoneCode.findByCode(login))
        }
        errorMessage.set("")
    }

    /**
     * phoneCodeLength is the character count of the chosen code. notifyChange forces a rebind even
     * when that count equals the previous one, since set notifies only on a changed value.
     */
    fun updatePhoneCode(phoneCode: AuthManager.PhoneCode) {
        this.phoneCode.set(phoneCode)
        phoneCodeLength.set(phoneCode.code.length)
        phoneCodeLength.notifyChange()
    }

    /**
     * Logs the BACK action each time navigation is reset, after the base reset runs.
     */
    override fun resetNavigation() {
        super.resetNavigation()
        AnalyticsManager.logForgotPassword(LoginAction.BACK)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Registration waits for a later main-thread message, so changes to login made before it
        // runs don't reach the watcher.
        Handler(Looper.getMainLooper()).post { login.addOnPropertyChangedCallback(loginTextWatcher) }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        login.removeOnPropertyChangedCallback(loginTextWatcher)
    }

    companion object {
        /**
         * For PHONE, the request time is stored in PrefsStore before the phone success dialog
         * opens; any other auth type shows the email success dialog.
         */
        private fun onAuthSuccess(viewModel: LoginViewModel2) {
            if (viewModel.authType.get() == AuthManager.AuthType.PHONE) {
                PrefsStore.resetPasswordViaPhoneTime = System.currentTimeMillis()
                DialogManager.showDialog(AlertDialog.newInstance(AlertType.SUCCESS_PHONE, ""))
            } else {
                DialogManager.showDialog(AlertDialog.newInstance(AlertType.SUCCESS_EMAIL, ""))
            }
        }

        internal fun onAuthError(viewModel: LoginViewModel2, error: Throwable) {
            if (error is MetaException) {
                // Code 481 is logged as SEND_PRESSED and any other meta code as FAIL. Errors that
                // are not MetaException show a generic error dialog.
                if (error.meta.code == 481) AnalyticsManager.logForgotPassword(LoginAction.SEND_PRESSED)
                else AnalyticsManager.logForgotPassword(LoginAction.FAIL)
                // Prefers the server's first message, and falls back to the generic cant_send_code
                // text when it is null.
                val msg = error.meta.firstMessage ?: viewModel.app.getString(R.string.cant_send_code)
                DialogManager.showDialog(AlertDialog.newInstance(AlertType.ERROR, msg))
            } else {
                DialogManager.showDialog(AlertDialog.newInstance(AlertType.ERROR, viewModel.app.getString(R.string.cant_send_code)))
            }
        }

        private fun clearErrorMessage(viewModel: LoginViewModel2) {
            viewModel.errorMessage.set("")
        }
    }

    /**
     * On each change of login, clears the error and sets hasLogin from the current text. For
     * PHONE, it also updates phoneCode.
     */
    private val loginTextWatcher = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            clearErrorMessage(this@LoginViewModel2)
            login.get()?.run {
                hasLogin.set(isNotEmpty())
                // Text containing a letter keeps the current phoneCode instead of looking one up.
                if (authType.get() == AuthManager.AuthType.PHONE && !TextSpanUtils.containsLetter(this)) {
                    phoneCode.set(AuthManager.PhoneCode.findByCode(this))
                }
            }
        }
    }


    val clearIconListener: View.OnTouchListener = ClearIconTouchListener()

    /**
     * Treats a finger lift whose x is within the width of the start-side drawable as a tap on it.
     * For example, with a 48 px drawable, a lift at x = 30 opens the picker and consumes the
     * event, while x = 60 returns false so the field handles it. The view must be an
     * AppCompatEditText or the cast throws.
     */
    class ClearIconTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val editText = view as AppCompatEditText
            if (event.action == MotionEvent.ACTION_UP) {
                if (editText.compoundDrawables[0] != null) {
                    if (event.x <= editText.compoundDrawables[0].bounds.width()) {
                        AppManager.showPhoneCodePicker()
                        return true
                    }
                }
            }
            return false
        }
    }
}
