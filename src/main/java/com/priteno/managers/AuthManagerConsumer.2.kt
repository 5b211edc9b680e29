/*
 * Adapts a Kotlin lambda into an RxJava Consumer that forwards every value, null included,
 * unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AuthManagerConsumer(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
