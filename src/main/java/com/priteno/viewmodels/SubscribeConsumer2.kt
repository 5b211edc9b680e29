/*
 * Adapts a (NetworkResult) -> Unit lambda into an RxJava Consumer, forwarding each event to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class SubscribeConsumer2 : Consumer<NetworkResult> {
    private val callback: (NetworkResult) -> Unit

    constructor(callback: (NetworkResult) -> Unit) {
        this.callback = callback
    }

    override fun accept(event: NetworkResult) {
        callback(event)
    }
}
