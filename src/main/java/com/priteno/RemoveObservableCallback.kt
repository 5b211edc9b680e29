/*
 * RxJava Action that, when run, removes the given StringCallback from its ObservableField.
 */
package com.priteno

import io.reactivex.functions.Action

internal class RemoveObservableCallback(private val observable: androidx.databinding.ObservableField<String>, private val callback: ObservableCallbacks.StringCallback) : Action {
    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
