/*
 * Wraps a handler as an RxJava Consumer, initialising NotificationSubscriptionManager before each
 * call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerNotificationAlt(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        NotificationSubscriptionManager
        handler(value)
    }
}
