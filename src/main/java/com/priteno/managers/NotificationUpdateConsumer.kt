/*
 * Adapts a Kotlin listener to an RxJava Consumer, forwarding every value unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class NotificationUpdateConsumer(val listener: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any?) {
        listener(t)
    }
}
