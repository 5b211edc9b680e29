/*
 * Adapts a Kotlin lambda to an RxJava Consumer and drops the lambda's result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class BlockConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
