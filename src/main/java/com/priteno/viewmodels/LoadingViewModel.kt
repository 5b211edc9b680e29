package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean

/**
 * State of a screen that submits one request: whether submitting is allowed, whether a submit is
 * under way, and whether something is loading.
 */
class LoadingViewModel(application: Application) : BaseViewModel2(application) {
    val submitEnabled = ObservableBoolean()
    val submitting = ObservableBoolean()
    val loading = ObservableBoolean()
}
