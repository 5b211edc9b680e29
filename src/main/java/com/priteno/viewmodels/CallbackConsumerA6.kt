package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Kotlin lambda callback Consumer - passes data to callback unchanged
 */
class CallbackConsumerA6(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Any exception thrown by callback propagates out of accept to RxJava.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
