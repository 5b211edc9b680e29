/*
 * RxJava consumer that initializes PaymentManager on first access, then forwards each error,
 * possibly null, to handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerOne(val handler: (Throwable?) -> Unit) : Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        PaymentManager
        handler(error)
    }
}
