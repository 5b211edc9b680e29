/*
 * Backs an email change form whose email field is prefilled from PrefsStore.loginEmail and whose
 * password starts empty. One callback watches both fields and sets the inherited loading flag true
 * only when both are non-empty. clearSession submits the pair through ProfileManager.changeEmail.
 * On success it shows a confirm toast, logs analytics and resets navigation. On failure it shows
 * the server's field message or a generic error. The subscription is stored in subscriptions.
 */
package com.priteno.viewmodels

import android.app.Application
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.server.exceptions.MetaException
import com.priteno.utils.PrefsStore

class EmailChangeViewModel(app: Application) : BaseViewModel(app) {
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    private val headerTitle = ObservableField(this.app.getString(R.string.text_apple_email_change))
    override fun isAltMode(): Boolean = true
    /**
     * Overrides the header text with the email change title read once from resources at
     * construction.
     */
    override val text2: ObservableField<String>
        get() = headerTitle

    private val checker = object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            val loading = loading
            val text = email.get()
            loading.set(text != null && text.isNotEmpty() && password.get()?.isNotEmpty() == true)
        }
    }

    init {
        // The prefill happens before the callbacks are added, so it does not run checker, and
        // loading keeps its base value until a field changes.
        email.set(PrefsStore.loginEmail)
        email.addOnPropertyChangedCallback(checker)
        password.addOnPropertyChangedCallback(checker)
    }

    override fun clearSession() {
        super.clearSession()
        // Either null field ends the call after the base clearing, but empty strings still go on
        // to the request.
        val email = email.get() ?: return
        val password = password.get() ?: return
        // A null result from changeEmail means nothing is subscribed or stored.
        val disposable = ProfileManager.changeEmail(email, password)?.subscribe(
            {
                Toast.makeText(
                    app,
                    app.getString(R.string.please_confirm_the_new_address),
                    Toast.LENGTH_LONG
                ).show()
                AnalyticsManager.logChangedEmailClick()
                resetNavigation()
            },
            {
                if (it is MetaException) {
                    when {
                        // Field errors show the first message listed for "email", checked before
                        // "password", and any other MetaException falls back to the generic error.
                        it.meta.description.containsKey("email") -> Toast.makeText(app, it.meta.description["email"]!![0], Toast.LENGTH_SHORT).show()
                        it.meta.description.containsKey("password") -> Toast.makeText(app, it.meta.description["password"]!![0], Toast.LENGTH_SHORT).show()
                        else -> Toast.makeText(app, app.getString(R.string.text_change_email_error), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        app,
                        app.getString(R.string.text_change_email_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )
        if (disposable != null) subscriptions.addDisposable(disposable)
    }
}
