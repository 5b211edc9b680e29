/*
 * Wraps a Kotlin (T) -> Unit lambda as an RxJava Consumer that forwards each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer711<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        callback(value)
    }

}
