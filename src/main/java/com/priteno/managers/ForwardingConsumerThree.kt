/*
 * RxJava consumer that initializes PushMessageManager on first access, then forwards each error,
 * possibly null, to handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerThree(val handler: (Throwable?) -> Unit) : Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        PushMessageManager
        handler(error)
    }
}
