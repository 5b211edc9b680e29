/*
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        handler(t)
    }
}
