/*
 * RxJava Consumer forwarding each value, null included, to its callback.
 */
package com.priteno.viewmodels

class ResetConsumer<T : Any?> : io.reactivex.functions.Consumer<T> {
    private val callback: (T) -> Unit

    constructor(callback: (T) -> Unit) {
        this.callback = callback
    }

    override fun accept(value: T) = callback(value)
}
