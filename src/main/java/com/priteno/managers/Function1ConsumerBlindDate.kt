/*
 * Wraps a handler as an RxJava Consumer, initialising BlindDateManager before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerBlindDate(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        BlindDateManager
        handler(value)
    }
}
