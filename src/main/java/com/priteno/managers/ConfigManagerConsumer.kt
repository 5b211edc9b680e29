/*
 * Wraps a lambda as an RxJava Consumer, passing each emitted value straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ConfigManagerConsumer(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
