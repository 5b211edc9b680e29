package com.priteno.viewmodels

import androidx.databinding.ObservableBoolean

/**
 * Writes a stream value into a bound flag.
 */
object ObservableBooleanBinder {
    fun setObservableBoolean(value: Boolean, field: ObservableBoolean) {
        field.set(value)
    }
}
