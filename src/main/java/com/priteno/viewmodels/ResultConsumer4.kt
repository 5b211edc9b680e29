/*
 * Adapts a (NetworkResult) -> Unit lambda to an RxJava Consumer, forwarding every result
 * unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ResultConsumer4 : Consumer<NetworkResult> {
    private val callback: (NetworkResult) -> Unit

    constructor(callback: (NetworkResult) -> Unit) {
        this.callback = callback
    }

    override fun accept(result: NetworkResult) {
        callback(result)
    }
}
