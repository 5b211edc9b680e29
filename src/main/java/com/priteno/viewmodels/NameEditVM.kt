/*
 * Backs a name-editing screen by checking every non-null text change against letterPattern and
 * updating the invalidName, saveEnabled and progressVisible flags to match. setUserName records
 * the current name, so progressVisible is true only for a valid name that differs from it. On each
 * change the field observer may also show a username guidelines dialog, depending on canSave.
 * refreshData sends the field's text through ProfileNameUpdater.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.dialogs.UserNameDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.observeField
import com.priteno.utils.PrefsStore
import com.priteno.views.RegistrationAnimationView

class NameEditVM(application: Application) : BaseProfileViewModel(application) {
    val userNameField = ObservableField("")
    val nameLength = ObservableInt()
    val invalidName = ObservableBoolean(false)
    val saveEnabled = ObservableBoolean(false)
    /**
     * Baseline name, set only by setUserName, against which edits are compared to decide
     * progressVisible.
     */
    private var userName = ""


    /**
     * Sends the field's current text as the new name of the first profile taken from
     * ProfileManager. Does nothing while the field holds null.
     */
    override fun refreshData() {
        val name = userNameField.get() ?: return
        // take(1L) ends the chain after the first profile emission, so each call sends the name at
        // most once.
        ProfileManager.observeProfile().take(1L).subscribe(ProfileNameUpdater(name, this))
    }

    companion object {
        @JvmStatic
        private fun isValidName(name: String) = RegistrationAnimationView.letterPattern.matches(name)
    }

    init {
        userNameField.observeField {
            if (it != null) {
                // The username guidelines dialog is shown only until it has been seen once
                if (canSave()) {
                    AppManager.dismissKeyboard()
                    DialogManager.showDialog(UserNameDialog.create(it, PhoneTextUpdater(this)))
                    AnalyticsManager.logNameGuidelinesPlacement(AnalyticsPlacement.MY_PROFILE)
                }
                val validName = RegistrationAnimationView.letterPattern.matches(it)
                // Example: with userName "Anna", typing "Anna" gives false, and typing a different
                // name that matches letterPattern gives true.
                progressVisible.set(it != userName && validName)
                invalidName.set(!validName)
                // saveEnabled follows letterPattern, like invalidName above.
                saveEnabled.set(isValidName(it))
            }
        }
    }

    fun canSave(): Boolean{
        val name = userNameField.get()
        // Returns false when the field is null. Otherwise the name must match digitPattern, not
        // letterPattern, and the dialog-shown flag must still be false.
        return  name != null && RegistrationAnimationView.digitPattern.matches(name) && !PrefsStore.isUsernameGuidelinesDialogShown
    }

    fun setUserName(newValue: String) {
        userName = newValue
        userNameField.set(newValue)
        // nameLength is set only here, so later typing in userNameField does not change it.
        nameLength.set(userName.length)
    }

}
