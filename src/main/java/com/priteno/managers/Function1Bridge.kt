package com.priteno.managers

import io.reactivex.functions.Consumer

// Adapter class that bridges a Kotlin lambda to a Java Consumer interface
class Function1Bridge<T>(
    @JvmField val callback: Function1<T, Unit>
) : Consumer<T> {
    override fun accept(item: T) {
        // Exceptions thrown by callback propagate out of accept unchanged.
        callback.invoke(item)
    }
}
