/*
 * Wraps a handler as an RxJava Consumer and discards whatever the handler returns.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerPlain2(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        handler(value)
    }
}
