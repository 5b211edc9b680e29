/*
 * Checks a free-text message bound to queryText and sends it through ProfileManager once it is
 * long enough. A property callback keeps hasText up to date and clears the tooShort warning
 * whenever the text changes. validateAndSubmit sends the message and, when that succeeds, shows a
 * titled dialog, or on failure an error toast; if the text is under five characters it sets
 * tooShort.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.managers.DialogManager

class TextValidationViewModel(application: Application) : BaseViewModel2(application) {
    val queryText: ObservableField<String> = ObservableField()
    val hasText: ObservableBoolean = ObservableBoolean()
    val tooShort: ObservableBoolean = ObservableBoolean()

    init {
        queryText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Null text and empty text both count as no text.
                hasText.set(!queryText.get().isNullOrEmpty())
                // Any edit clears the warning, so it shows only until the user types again.
                tooShort.set(false)
            }
        })
    }

    fun validateAndSubmit() {
        // If queryText is null, nothing happens.
        queryText.get()?.apply {
            // Length is checked before trimming, so "  ab  " (six characters) passes and "ab" is
            // sent.
            if (this.length >= 5)
                ProfileManager.sendTextMessage(this.trim())
                        .subscribe({ DialogManager.showTitledDialog(app.getString(R.string.error_dialog_title), app.getString(R.string.invite_blind_chat_helper), BlindChatDialogListener(this@TextValidationViewModel)) },
                                ErrorDialogAction)
            else tooShort.set(true)
        }
    }
}
