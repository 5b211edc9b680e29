package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Forwards each accepted value to callback without changing it.
 */
class ErrorHandlerConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
