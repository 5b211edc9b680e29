/*
 * Adapts a (Long) -> Unit lambda into an RxJava Consumer.
 */
package com.priteno.viewmodels

class LoadConsumer : io.reactivex.functions.Consumer<Long> {
    private val callback: (Long) -> Unit

    constructor(callback: (Long) -> Unit) {
        this.callback = callback
    }

    override fun accept(event: Long) = callback(event)
}
