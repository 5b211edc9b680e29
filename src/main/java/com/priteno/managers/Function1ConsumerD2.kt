/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer that forwards each received value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerD2(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) {
        StoryManager
        callback.invoke(value)
    }
}
