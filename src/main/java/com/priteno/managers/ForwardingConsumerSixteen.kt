/*
 * RxJava consumer that initializes PaymentManager on first access, then forwards each value to
 * handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerSixteen(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        PaymentManager
        handler(data)
    }
}
