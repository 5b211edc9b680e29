/*
 * Wraps a handler as an RxJava Consumer, initialising LikeBookManager before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerLikeBook(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        LikeBookManager
        handler(value)
    }
}
