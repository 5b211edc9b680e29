/*
 * RxJava consumer that initializes AuthManager on first access, then forwards each error, possibly
 * null, to handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerNine(val handler: (Throwable?) -> Unit) : Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        AuthManager
        handler(error)
    }
}
