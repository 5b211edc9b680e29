/*
 * RxJava Consumer forwarding every value, null included, to the given callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ValueCallbackConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
