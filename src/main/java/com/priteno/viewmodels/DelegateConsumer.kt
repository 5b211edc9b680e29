/*
 * RxJava Consumer for non-null events, forwarding each one directly to the given lambda.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class DelegateConsumer<T : Any> : Consumer<T> {
    private val callback: (T) -> Unit

    constructor(callback: (T) -> Unit) {
        this.callback = callback
    }

    override fun accept(event: T) {
        callback(event)
    }
}
