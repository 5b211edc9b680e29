/*
 * Wraps a handler as an RxJava Consumer, initialising ProfileActivityManager before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerProfileActivity(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        ProfileActivityManager
        handler(value)
    }
}
