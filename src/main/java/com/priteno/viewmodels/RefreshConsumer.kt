/*
 * Adapts a lambda into an RxJava Consumer, passing each value through unchanged.
 */
package com.priteno.viewmodels

class RefreshConsumer<T : Any?> : io.reactivex.functions.Consumer<T> {
    private val callback: (T) -> Unit

    constructor(callback: (T) -> Unit) {
        this.callback = callback
    }

    override fun accept(value: T) = callback(value)
}
