/*
 * Wraps a Kotlin callback as an RxJava Consumer, forwarding each value unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class BillingUpdateConsumer(val callback: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
