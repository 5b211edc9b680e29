/*
 * Adapts a Kotlin function to an RxJava Consumer, ignoring its result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class DelegatingConsumerFour(private val callback: (Any) -> Any) : Consumer<Any> {

    override fun accept(value: Any) {
        callback(value)
    }

}
