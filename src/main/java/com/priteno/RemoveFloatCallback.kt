/*
 * RxJava Action that, when run, removes the given FloatCallback from its ObservableFloat.
 */
package com.priteno

import androidx.databinding.ObservableFloat
import io.reactivex.functions.Action

internal class RemoveFloatCallback(private val observable: ObservableFloat, private val callback: ObservableCallbacks.FloatCallback) : Action {
    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
