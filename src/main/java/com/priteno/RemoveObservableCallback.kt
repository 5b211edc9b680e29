package com.priteno

import io.reactivex.functions.Action

internal class RemoveObservableCallback(private val observable: androidx.databinding.i_2, private val callback: ObservableCallbacks.StringCallback) : Action {
    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
