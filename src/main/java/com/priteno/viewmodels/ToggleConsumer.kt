/*
 * Adapts a lambda into an RxJava Consumer, forwarding each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ToggleConsumer<T : Any?> : Consumer<T> {
    private val callback: (T) -> Unit

    constructor(callback: (T) -> Unit) {
        this.callback = callback
    }

    override fun accept(value: T) = callback(value)
}
