/*
 * Wraps a lambda as an RxJava Consumer; accept forwards each event unchanged, and exceptions
 * propagate.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ClickConsumer<T : Any?> : Consumer<T> {
    private val callback: (T) -> Unit

    constructor(callback: (T) -> Unit) {
        this.callback = callback
    }

    @Throws(Exception::class)
    override fun accept(event: T) = callback(event)
}
