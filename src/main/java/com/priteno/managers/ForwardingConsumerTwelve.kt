/*
 * RxJava consumer that initializes ChatManager on first access, then forwards each value to
 * handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerTwelve(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        ChatManager
        handler(data)
    }
}
