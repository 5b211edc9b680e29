/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards each value.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Consumer

class ErrorLoggingConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = function(t)
}
