/*
 * RxJava Action that, when run, removes the given IntCallback from its ObservableInt.
 */
package com.priteno

import androidx.databinding.ObservableInt
import io.reactivex.functions.Action

internal class RemoveIntCallback(private val observable: ObservableInt, private val callback: ObservableCallbacks.IntCallback) : Action {
    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
