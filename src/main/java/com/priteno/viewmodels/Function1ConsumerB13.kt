/*
 * Wraps a Kotlin lambda as an RxJava Consumer that forwards every value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerB13(val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback(value)
    }
}
