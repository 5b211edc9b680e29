/*
 * RxJava consumer that initializes PushMessageManager on first access, then forwards each value to
 * handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerSeventeen(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        PushMessageManager
        handler(data)
    }
}
