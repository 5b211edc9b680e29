/*
 * RxJava consumer that initializes ProfileActivityManager on first access, then forwards each
 * value to handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerThirteen(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        ProfileActivityManager
        handler(data)
    }
}
