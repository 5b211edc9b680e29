/*
 * RxJava consumer that initializes BlindDateManager on first access, then forwards each value to
 * handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerEleven(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        BlindDateManager
        handler(data)
    }
}
