/*
 * Holds the typed email in an observable field and submits it as email credentials, together with
 * the listener's pending text. After subscribeToState, a watcher posted to the main thread sets
 * busy whenever the field is non-empty, and clearSubscriptions removes that watcher. submitEmail
 * keeps enabled set while the request is in flight and moves the listener on when it succeeds.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager

class EmailInputViewModel(app: Application) : ListenerViewModel(app) {

    val emailField = ObservableField<String>()

    private fun addTextWatcher() {
        emailField.addOnPropertyChangedCallback(textWatcher)
    }

    private val textWatcher = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null value counts as empty, so busy turns false.
            val text = emailField.get() ?: ""
            busy.set(text.isNotEmpty())
            refreshing.set(false)
        }
    }

    override fun release() {
        emailField.set("")
    }

    fun submitEmail() {
        AppManager.dismissKeyboard()
        busy.set(false)
        // Nothing is submitted when the field holds null.
        emailField.get()?.let { email ->
            message.set("")
            enabled.set(true)
            AuthManager.submitCredentials(listener?.pendingText?.get()
                    ?: "", email, AuthManager.AuthType.EMAIL)
            { success ->
                enabled.set(false)
                if (success) {
                    listener?.next()
                }
            }
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        emailField.removeOnPropertyChangedCallback(textWatcher)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        message.set("")
        Handler(Looper.getMainLooper()).post {
            addTextWatcher()
        }
    }
}
