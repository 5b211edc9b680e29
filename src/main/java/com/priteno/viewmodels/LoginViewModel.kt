/*
 * Drives a login screen where one field takes either a phone number or an email. Input counts as a
 * phone number when it matches digitsRegex or holds no letters, and as an email otherwise, and
 * login starts for that type. sendCode then opens auth for an email, or requests a login code for
 * a phone and maps server messages to error text or navigation. subscribeToState attaches the
 * change watcher on a later main-thread message, and clearSubscriptions removes it.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.DialogManager
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.server.exceptions.Web2AppException
import com.priteno.server.model.TwoStepLoginResponse
import com.priteno.utils.TextSpanUtils
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class LoginViewModel(application: Application) : PhoneLoginViewModel2(application) {

    /**
     * Raw field text; once the watcher is attached, every change runs loginCallback.
     */
    val login = ObservableField<String>()
    val phoneCode = ObservableField<AuthManager.PhoneCode>()
    val codeLength = ObservableInt()

    val errorMessage = ObservableField("")
    /**
     * Switches updateButtons to also require loginInput, and makes sendCode delegate to the
     * parent.
     */
    val loading = ObservableBoolean()

    private val loginCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateButtons()
            login.get()?.let { inputLogin ->
                if (inputLogin.matches(digitsRegex) || !TextSpanUtils.containsLetter(inputLogin)) {
                    authType = AuthManager.AuthType.PHONE
                    phoneCode.set(AuthManager.PhoneCode.findByCode(inputLogin))
                } else {
                    authType = AuthManager.AuthType.EMAIL
                }
                startLogin(inputLogin, authType)
            }
        }
    }

    // Opens the phone code selection when the start drawable of the input is tapped
    internal class ClearIconTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val editText = view as AppCompatEditText
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 0 of compoundDrawables is the left drawable; a tap counts only when its x
                // is within that drawable's width from the view's left edge.
                val drawableStart = editText.compoundDrawables[0]
                if (drawableStart != null && event.x <= drawableStart.bounds.width()) {
                    AppManager.showPhoneCodePicker()
                    // Returning true consumes the tap so the field does not also handle it; every
                    // other touch returns false and keeps normal editing.
                    return true
                }
            }
            return false
        }
    }

    /**
     * Exposed as a field so a layout can bind it as the input's touch listener.
     */
    val clearIconListener: View.OnTouchListener = ClearIconTouchListener()

    private fun attachCallback() {
        login.addOnPropertyChangedCallback(loginCallback)
    }

    /**
     * Also clears any error and turns resend off, so every edit or session change returns the
     * screen to its idle state.
     */
    private fun updateButtons() {
        errorMessage.set("")
        if (loading.get()) {
            // In loading mode both login and loginInput must be non-empty; otherwise login alone
            // enables the button.
            isLoginValid.set(login.get()?.isNotEmpty() == true && loginInput.get()?.isNotEmpty() == true)
        } else {
            isLoginValid.set(login.get()?.isNotEmpty() == true)
        }
        isResendEnabled.set(false)
    }

    /**
     * Back is ignored while isResendEnabled is set, as after a phone code request; otherwise it
     * resets and logs a BACK login event for the current auth type.
     */
    override fun resetNavigation(){
        if(!isResendEnabled.get()){
            super.resetNavigation()
            AnalyticsManager.logLogin(RegMethod.getRegMethod(authType),ActionStatus.BACK)
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // Stops later login changes from starting logins once subscriptions are cleared.
        login.removeOnPropertyChangedCallback(loginCallback)
    }

    override fun subscribeToState() {
        super.subscribeToState()

        // Posting defers attaching until after the current main-thread work, so values set on
        // login during this setup do not trigger startLogin.
        Handler(Looper.getMainLooper()).post { attachCallback() }

        // Handle sessions
        subscriptions.addDisposable(AuthManager.observeSessionEvents()
            .subscribe { session ->
                when (session) {
                    // IDLE and NO_SESSION refresh button state; all other session events are
                    // ignored.
                    AuthManager.SessionEvent.IDLE,
                    AuthManager.SessionEvent.NO_SESSION -> updateButtons()
                    else -> {
                    }
                }
            })

        // Show the dialog for the first non-empty token
        subscriptions.addDisposable(DeepLinkManager.observeActions()
            .filter { it.isNotEmpty() }
            .take(1)
            .subscribe { token ->
                DialogManager.showOldAccountDialog(TokenConfirmDialogAction(token))
            })
    }

    /**
     * When the watcher is attached and the value changes, login.set runs loginCallback at once,
     * before loading is true, so startLogin can run from both paths; the final updateButtons
     * recomputes validity with loading set.
     */
    fun enterLogin(inputLogin: String) {
        login.set(inputLogin)
        loading.set(true)
        if (inputLogin.matches(digitsRegex) || !TextSpanUtils.containsLetter(inputLogin)) {
            phoneCode.set(AuthManager.PhoneCode.findByCode(inputLogin))
            authType = AuthManager.AuthType.PHONE
            startLogin(inputLogin, authType)
        } else {
            authType = AuthManager.AuthType.EMAIL
            startLogin(inputLogin, authType)
        }
        updateButtons()
    }


    /**
     * Disables the button first; only a failed phone code request enables it again here.
     */
    override fun sendCode() {
        if (loading.get()) {
            super.sendCode()
            return
        }
        isLoginValid.set(false)
        val currentAuthType = authType
        if (currentAuthType == AuthManager.AuthType.EMAIL) {
            val email = login.get()
            if (email != null) {
                if (TextSpanUtils.isValidEmail(email)) {
                    // Spaces are stripped before the email is passed on; an invalid email only
                    // shows an error.
                    AppManager.showAuth(email.replace(" ", ""), currentAuthType)
                } else {
                    errorMessage.set(app.getString(R.string.error_incorrect_email))
                }
            }
        } else {
            val phone = login.get()
            if (phone != null) {
                if (PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
                    val phoneInput = phone.replace(" ", "")
                    // Marks a request as pending, which also blocks resetNavigation until an error
                    // clears it.
                    isResendEnabled.set(true)

                    // The request uses the phone with spaces, while navigation below uses
                    // phoneInput; a null result leaves the button disabled and resend on.
                    AuthManager.requestLoginCode(phone)?.subscribe(
                        Consumer { TwoStepLoginHandler(it) },
                        Consumer {
                            isResendEnabled.set(false)
                            isLoginValid.set(true)
                            if (it is Web2AppException) {
                                // need_login and need_login_code navigate with the space-free
                                // number; other known messages set a specific error, and unknown
                                // messages or non-server errors a generic one.
                                when (it.meta.firstMessage) {
                                    "need_phone" -> {
                                        errorMessage.set(app.getString(R.string.login_error_unverified_account))
                                    }
                                    "need_login" -> {
                                        AppManager.showAuth(phoneInput, currentAuthType)
                                    }
                                    "need_login_code" -> {
                                        AppManager.showPhoneFragment(phoneInput)
                                    }
                                    "login_cooldown" -> {
                                        errorMessage.set(app.getString(R.string.local_error_too_many_login_attempts))
                                    }
                                    else -> {
                                        errorMessage.set(app.getString(R.string.error_generic_title))
                                    }
                                }
                            } else {
                                errorMessage.set(app.getString(R.string.error_generic_title))
                            }
                        }
                    )
                } else {
                    errorMessage.set(app.getString(R.string.error_incorrect_phone_number))
                }
            }
        }
    }

    /**
     * Puts the dial code into the field as the start of the number; notifyChange fires even when
     * the length is unchanged, so views bound to codeLength refresh on every pick.
     */
    fun applyPhoneCode(phoneCode: AuthManager.PhoneCode) {
        login.set(phoneCode.code)
        this.phoneCode.set(phoneCode)
        codeLength.set(phoneCode.code.length)
        codeLength.notifyChange()
    }

    /**
     * Success handler for the code request; invoke ignores the response, so success changes no
     * state here.
     */
    private object TwoStepLoginHandler : Function1<TwoStepLoginResponse?, Unit> {
        override fun invoke(response: TwoStepLoginResponse?) {
        }
    }
}
