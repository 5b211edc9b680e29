/*
 * RxJava Consumer wrapper around a lambda; the lambda's return value is unused.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ResultConsumer2(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
