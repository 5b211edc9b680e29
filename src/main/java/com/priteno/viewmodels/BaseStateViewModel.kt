/*
 * Abstract base view model for shared screen state: an observable loading flag for data binding,
 * plus plain title, item list, active and loading flags, and a navigation direction that defaults
 * to back.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.managers.AppManager

abstract class BaseStateViewModel(application: Application) : BaseViewModel2(application) {
    val loading = ObservableBoolean(false)
    var title: String = ""
    var navigationDirection: AppManager.NavAction = AppManager.NavAction.BACK
    var items: List<String> = emptyList()
    var isActive: Boolean = false
    var isLoading: Boolean = false
}
