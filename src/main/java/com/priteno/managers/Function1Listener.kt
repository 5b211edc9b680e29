package com.priteno.managers

import io.reactivex.functions.Consumer

// Helper class to bridge Kotlin lambda to RxJava Consumer
class Function1Listener<T>(@JvmField val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(value: T) {
        // Exceptions thrown by callback propagate out of accept unchanged.
        callback.invoke(value)
    }
}
