/*
 * RxJava consumer that passes each received error, including null, straight to handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerSix(val handler: (Throwable?) -> Unit) : Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        handler(error)
    }
}
