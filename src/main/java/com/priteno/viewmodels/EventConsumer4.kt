/*
 * Adapts a (Long) -> Unit lambda to an RxJava Consumer, forwarding each Long unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class EventConsumer4 : Consumer<Long> {
    private val callback: (Long) -> Unit

    constructor(callback: (Long) -> Unit) {
        this.callback = callback
    }

    override fun accept(event: Long) {
        callback(event)
    }
}
