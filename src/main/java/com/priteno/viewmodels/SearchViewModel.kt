/*
 * Holds the search text for an email lookup and drives the inherited busy, refreshing and message
 * state from it. Once state subscription starts, a text listener keeps busy true while the text is
 * non-empty. Submitting a valid email passes it to the listener and advances, and an invalid one
 * shows an error. The listener is removed when subscriptions are cleared.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.utils.TextSpanUtils

class SearchViewModel(app: Application) : ListenerViewModel(app) {
    val searchText = ObservableField<String>()
    private val searchTextListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // Any edit clears refreshing, so an earlier error state is dropped as soon as the user
            // types.
            busy.set(searchText.get().orEmpty().isNotEmpty())
            refreshing.set(false)
        }
    }

    override fun release() {
        searchText.set("")
    }

    fun submitSearch() {
        busy.set(false)
        // Null text returns here with busy already false, and empty text goes on to the email
        // check.
        val email = searchText.get() ?: return
        if (TextSpanUtils.isValidEmail(email)) {
            listener?.pendingText?.set(email)
            listener?.next()
        } else {
            // The invalid case sets both flags and the error text, which the next text edit partly
            // undoes by clearing refreshing.
            busy.set(true)
            refreshing.set(true)
            message.set(app.getString(R.string.email_is_not_valid))
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        searchText.removeOnPropertyChangedCallback(searchTextListener)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        message.set("")
        // The callback is registered on a later turn of the main looper, so text changes made
        // before then, including release's reset to empty, do not reach it.
        Handler(Looper.getMainLooper()).post { registerTextListener() }
    }
    
    private fun registerTextListener() {
        searchText.addOnPropertyChangedCallback(searchTextListener)
    }
}
