/*
 * RxJava Consumer that hands every emitted value on to its callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class LikeBookCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
