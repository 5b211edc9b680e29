/*
 * Drives the two-step login screen through a PinCodeViewModel that must be set by bindEnterCodeVM
 * before the other calls act. requestLoginCode asks for a code and turns server errors into hint
 * text and a resend timer. submitLoginCode sends the pin and sets loading, which the auth error
 * and session streams clear. While loading, swipe is reported as in use and navigation resets are
 * skipped.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.managers.AuthManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.observeBoolean
import com.priteno.server.exceptions.Web2AppException
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
class TwoStepLoginVM(application: Application): BaseViewModel2(application) {
    var enterCodeVM: PinCodeViewModel? = null
        private set
    val buttonEnabled : ObservableBoolean = ObservableBoolean()
    val loading: ObservableBoolean = ObservableBoolean()

    fun bindEnterCodeVM(enterCodeViewVM: PinCodeViewModel) {
        this.enterCodeVM = enterCodeViewVM
        // buttonEnabled copies pinError on every change; the subscription is held in
        // pauseSubscriptions.
        pauseSubscriptions.addDisposable(enterCodeViewVM.pinError.observeBoolean {
            buttonEnabled.set(enterCodeViewVM.pinError.get())
        })
    }

    override fun subscribeToState() {
        subscriptions.addDisposable(AuthManager.observeAuthErrors()
            .doOnNext {
                loading.set(false)
            }.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()))

        subscriptions.addDisposable(AuthManager.observeSessionEvents()
            .subscribe {
                loading.set(false)
                // After AUTH, waits for the first profile passing NonEmptyProfileFilter and hands
                // it once to ProfileLoadHandler.
                if (it == AuthManager.SessionEvent.AUTH) ProfileManager.observeProfile()
                    .filter(NonEmptyProfileFilter).take(1).subscribe(ProfileLoadHandler)
            })
        subscriptions.addDisposable(AuthManager.observeLoginCodeMessages()
            .subscribe {
                // A code message becomes the hint and re-enables resend; it is dropped if no pin
                // view model is bound.
                enterCodeVM?.let { vm ->
                    vm.hintText.set(it)
                    vm.canResend.set(true)
                }
            })
    }

    override fun usesSwipe(): Boolean = loading.get()

    override fun resetNavigation() {
        if (!loading.get()) super.resetNavigation()
    }

    fun submitLoginCode() {
        AppManager.dismissKeyboard()
        loading.set(true)
        // Resend stays off until a login code message arrives; with no bound view model nothing is
        // sent, yet loading stays true.
        enterCodeVM?.let {
            it.canResend.set(false)
            AuthManager.login(
                it.phone.get() as String,
                it.pinCode,
                AuthManager.AuthType.TWO_STEP
            )
        }
    }

    fun requestLoginCode() {
        enterCodeVM?.let { vm ->
            vm.hintText.set("")
            vm.canResend.set(false)
            (vm.phone.get() as String?)?.let {
                // A null return skips the request, and success does nothing here.
                AuthManager.requestLoginCode(it)
                    ?.subscribe({

                    }, { error ->
                        (error as? Web2AppException)?.let {
                                ex ->
                            ex.data?.availableAt?.let {
                                // availableAt is treated as seconds: a value of now/1000 + 60
                                // leaves about 60000 ms on the timer.
                                vm.startTimer(it * 1000 - System.currentTimeMillis())
                            }
                            // Server message keys map to hint strings; an unknown or null key, or
                            // any error that is not a Web2AppException, shows the unknown-failure
                            // text.
                            when(ex.meta.firstMessage) {
                                "login_cooldown" -> vm.hintText.set(vm.app.getString(R.string.retry_login_code_message2))
                                "need_login_code" -> vm.hintText.set("")
                                "need_phone" -> vm.hintText.set(vm.app.getString(R.string.error_no_phone_message))
                                "need_login" -> vm.hintText.set(vm.app.getString(R.string.error_no_password_message))
                                null -> vm.hintText.set(vm.app.getString(R.string.failure_cause_unknown))
                                else -> vm.hintText.set(vm.app.getString(R.string.failure_cause_unknown))
                            }
                        } ?: vm.hintText.set(vm.app.getString(R.string.failure_cause_unknown))
                    })
            }
        }
    }
}
