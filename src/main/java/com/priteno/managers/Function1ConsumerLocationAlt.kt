/*
 * Wraps a handler as an RxJava Consumer, initialising LocationManager before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerLocationAlt(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        LocationManager
        handler(value)
    }
}
