/*
 * RxJava Consumer accepting nullable events and passing each one unchanged to its callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class DismissConsumer<T : Any?> : Consumer<T> {
    private val callback: (T) -> Unit

    constructor(callback: (T) -> Unit) {
        this.callback = callback
    }

    override fun accept(event: T) {
        callback(event)
    }
}
