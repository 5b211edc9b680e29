/*
 * RxJava consumer that initializes DeepLinkManager on first access, then forwards each error,
 * possibly null, to handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerFourteen(val handler: (Throwable?) -> Unit) : Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        DeepLinkManager
        handler(error)
    }
}
