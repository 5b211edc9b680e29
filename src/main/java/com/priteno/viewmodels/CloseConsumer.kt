/*
 * Adapts a lambda into an RxJava Consumer; each event, null included, goes straight to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CloseConsumer<T : Any?> : Consumer<T> {
    private val callback: (T) -> Unit

    constructor(callback: (T) -> Unit) {
        this.callback = callback
    }

    override fun accept(event: T) = callback(event)
}
