/*
 * Lets a function act as an RxJava Consumer, passing each value through and ignoring its result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ListConsumer(private val callback: Function1<Any, Any>) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
