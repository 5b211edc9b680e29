/*
 * Adapts a Kotlin function to an RxJava Consumer by passing each value to f.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatFunctionConsumer(private val f: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = f.invoke(value)
}
