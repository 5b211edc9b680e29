/*
 * Bridges a callback to RxJava's Consumer interface, forwarding every item, null included.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ResultConsumer7(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        callback(p1)
    }
}
