/*
 * Binding helper that copies a Boolean into an ObservableBoolean; a null value throws.
 */
package com.priteno.viewmodels

import androidx.databinding.ObservableBoolean

object BindingUtils {
    @JvmStatic
    fun setObservableBoolean(value: Boolean?, observableBoolean: ObservableBoolean) {
        observableBoolean.set(value!!)
    }
}
