/*
 * RxJava Action that, when run, removes the given BooleanCallback from its ObservableBoolean.
 */
package com.priteno

import androidx.databinding.ObservableBoolean
import io.reactivex.functions.Action

internal class RemoveBooleanCallback(private val observable: ObservableBoolean, private val callback: ObservableCallbacks.BooleanCallback) : Action {
    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
