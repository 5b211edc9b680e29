package com.priteno.managers

import io.reactivex.functions.Consumer

// Adapter wrapping a Kotlin lambda as a RxJava Consumer
class Function1Subscriber<T>(@JvmField val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(value: T) {
        // Exceptions thrown by callback propagate out of accept unchanged.
        callback.invoke(value)
    }
}
