/*
 * Base view model adding a loading flag and a bindable text field; isAltMode is true only for
 * ChangePasswordVM unless a subclass overrides it.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.managers.AppManager

abstract class BaseViewModel(application: Application) : BaseViewModel2(application) {
    val loading = ObservableBoolean()
    open val text2 = ObservableField("")

    open fun isAltMode() = this is ChangePasswordVM

    open fun clearSession() {
        AppManager.dismissKeyboard()
    }
}
