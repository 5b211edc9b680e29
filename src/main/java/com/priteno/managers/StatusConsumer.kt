/*
 * Wraps a lambda in an RxJava Consumer and ignores what it returns.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class StatusConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
