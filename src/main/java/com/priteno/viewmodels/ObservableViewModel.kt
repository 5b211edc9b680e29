/*
 * Abstract base that adds data-binding fields for subclasses: a text field, a visibility flag that
 * starts true and an integer progress that starts at 0.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

abstract class ObservableViewModel<T>(application: Application) : BaseViewModel2(application) {
    val text = ObservableField<String>()
    val visible = ObservableBoolean(true)
    val progress = ObservableInt()
}
