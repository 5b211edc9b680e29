/*
 * Drives phone login through an attached PinCodeViewModel, reading and setting its phone, pin,
 * hint, timer and flags. Every method here works only through that nullable reference, so nothing
 * happens until setEnterCodeViewModel is called. requestCode asks AuthManager for a code and turns
 * a failure into a hint and a cooldown timer. resendCode logs in with the pin and advances the
 * listener on success, while pushed login-code messages fill the same hint.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.app.Application
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.observeBoolean
import com.priteno.server.exceptions.Web2AppException

class PhoneLoginViewModel(app: Application) : ListenerViewModel(app) {

    var enterCodeViewModel: PinCodeViewModel? = null
        private set

    override fun release() {
        enterCodeViewModel?.reset()
    }

    fun setEnterCodeViewModel(enterCodeViewVM: PinCodeViewModel) {
        this.enterCodeViewModel = enterCodeViewVM

        // Copies pinError into busy on each change, and the subscription is held in
        // pauseSubscriptions.
        pauseSubscriptions.addDisposable(enterCodeViewVM.pinError.observeBoolean { busy.set(enterCodeViewVM.pinError.get()) })
    }

    fun resendCode() {
        AppManager.dismissKeyboard()
        enterCodeViewModel?.run {
            canResend.set(false)
            enabled.set(true)
            // A missing phone is sent as an empty string; enabled is cleared when the callback
            // arrives, and next() is called only when the result is true.
            AuthManager.login(phone.get() ?: "", pinCode, AuthManager.AuthType.PHONE) { result ->
                enabled.set(false)
                if (result) listener?.next()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestCode() {
        enterCodeViewModel?.run {
            hintText.set("")
            canResend.set(false)
            AuthManager
                    .requestLoginCode(phone.get() ?: return)
                    ?.subscribe({}, {
                        if (it is Web2AppException) {
                            // availableAt is treated as seconds, so if it lies 60 s after now, the
                            // timer gets about 60000 ms.
                            it.data?.run { startTimer(availableAt * 1000 - System.currentTimeMillis()) }
                            it.meta.firstMessage?.run {
                                when (this) {
                                    "need_phone" -> hintText.set(app.getString(R.string.request_code_text_05bb))
                                    "login_cooldown" -> hintText.set(app.getString(R.string.request_code_text))
                                    "need_login" -> hintText.set(app.getString(R.string.request_code_text_041a))
                                    "need_login_code" -> hintText.set("")
                                    else -> hintText.set(app.getString(R.string.request_code_text_06b9))
                                }
                            } ?: hintText.set(app.getString(R.string.request_code_text_06b9))
                        } else hintText.set(app.getString(R.string.request_code_text_06b9))
                    })
        }
    }

    override fun subscribeToState() {
        subscriptions.addDisposable(AuthManager.observeLoginCodeMessages().subscribe {
            enterCodeViewModel?.run {
                enabled.set(false)
                hintText.set(it)
                canResend.set(true)
            }
        })
    }

}
