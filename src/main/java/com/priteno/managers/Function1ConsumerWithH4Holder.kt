/*
 * Wraps a lambda as an RxJava Consumer; accept hands each value, including null, straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerWithH4Holder(
    private val callback: (Any?) -> Unit
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback(value)
    }
}
