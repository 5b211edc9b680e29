/*
 * Turns a lambda into an RxJava Consumer, discarding its return value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class LocationConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
