/*
 * Drives a login screen in which a code is sent for a login string. startLogin must be called
 * first: it stores the login and auth type, and for phone logins it starts a once-per-second timer
 * that refreshes timerText. Edits to loginInput, auth errors and idle or no-session events all
 * recompute isLoginValid and clear isResendEnabled, while sendCode sets the reverse before calling
 * AuthManager.login. An AUTH session event waits for the first non-empty profile and then opens
 * the main screen.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.managers.AuthManager
import com.priteno.managers.AuthManager.AuthType
import com.priteno.managers.AuthManager.SessionEvent
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class PhoneLoginViewModel2(app: Application) : BaseViewModel2(app) {
    private var disposable: Disposable? = null

    private var profileDisposable: Disposable? = null

    var authType: AuthType = AuthType.EMAIL

    private var login: String = ""

    val loginInput: ObservableField<String> = ObservableField()

    val isLoginValid: ObservableBoolean = ObservableBoolean()

    val isResendEnabled: ObservableBoolean = ObservableBoolean()

    val timerText: ObservableField<String> = ObservableField("")

    /**
     * Follows isResendEnabled, which is true from sendCode until the next validity recompute.
     */
    final override fun usesSwipe(): Boolean {
        return isResendEnabled.get()
    }

    init {
        loginInput.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateLoginValidity()
            }
        })
    }

    private fun updateLoginValidity() {
        val isValid: Boolean
        // The login is valid only when startLogin has set a non-empty login and the input is
        // non-null and non-empty. Clearing isResendEnabled here undoes what sendCode set.
        if (login.length > 0) {
            val input: CharSequence? = loginInput.get()
            isValid = !(input == null || input.length == 0)
        } else {
            isValid = false
        }
        isLoginValid.set(isValid)
        isResendEnabled.set(false)
    }

    // Shows the minutes left until a new code can be requested by phone
    internal fun updateTimer() {
        // timeLeft is five minutes after the stored time, minus now. A stored time more than five
        // minutes old leaves it at or below zero, which clears the text.
        val timeLeft: Long = TimeUnit.MINUTES.toMillis(5L) + PrefsStore.resetPasswordViaPhoneTime - System.currentTimeMillis()
        if (timeLeft > 0L) {
            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(timeLeft)
            val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(timeLeft - TimeUnit.MINUTES.toMillis(minutes))
            // A partial minute is rounded up. 150000 ms gives 2 minutes 30 seconds and shows 3;
            // 120000 ms gives 2 minutes 0 seconds and shows 2; 59000 ms shows 1.
            val minutesLeft: Long = if (seconds > 0L && seconds < TimeUnit.MINUTES.toSeconds(1L)) minutes + 1L else minutes
            timerText.set(app.getString(R.string.update_timer_text, minutesLeft.toString()))
        } else {
            timerText.set("")
        }
    }

    fun loginWithSocial() {
        AppManager.showAuth(login, authType)
    }

    open fun sendCode() {
        AppManager.dismissKeyboard()
        isLoginValid.set(false)
        isResendEnabled.set(true)
        AuthManager.login(login, loginInput.get(), authType)
    }

    fun startLogin(login: String, authType: AuthType) {
        this.login = login
        this.authType = authType
        // Disposing the previous ticker keeps only one timer running when startLogin is called
        // again.
        disposable?.dispose()
        if (this.authType == AuthType.PHONE) {
            // The interval fires at once, so the text appears without a one-second delay, and each
            // update is delivered on the main thread.
            disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateTimer() }
        } else {
            timerText.set("")
        }
    }

    final override fun onCleared() {
        disposable?.dispose()
        profileDisposable?.dispose()
    }

    @SuppressLint("CheckResult")
    override fun subscribeToState() {
        // A refused login ends the loading that sendCode started.
        subscriptions.addDisposable(AuthManager.observeAuthErrors().subscribe { updateLoginValidity() })
        subscriptions.addDisposable(
            AuthManager.observeSessionEvents()
                .doOnNext { event ->
                    if (event == SessionEvent.IDLE || event == SessionEvent.NO_SESSION) {
                        updateLoginValidity()
                    }
                }
                .filter { event -> event == SessionEvent.AUTH }
                .subscribe {
                    // Disposing the earlier wait leaves only the latest profile wait active, so
                    // repeated AUTH events do not stack main-screen openings.
                    profileDisposable?.dispose()
                    val profileSubscription: Disposable = ProfileManager.observeProfile()
                        .filter { profile -> profile != Profile.EMPTY_PROFILE }
                        .take(1L)
                        .subscribe { AppManager.openMainScreen() }
                    profileDisposable = profileSubscription
                    subscriptions.addDisposable(profileSubscription)
                }
        )
    }
}
