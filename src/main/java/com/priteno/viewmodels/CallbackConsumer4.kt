/*
 * Adapts a Kotlin (Boolean) -> Unit lambda into an RxJava Consumer, so each emitted Boolean is
 * passed straight to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer4 : Consumer<Boolean> {
    private val callback: (Boolean) -> Unit

    constructor(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    override fun accept(event: Boolean) {
        callback(event)
    }
}
