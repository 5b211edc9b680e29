/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each accepted item to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerB3<T>(private val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(t: T) {
        ChatsViewModel.DEFAULT_TIMER_VALUE
        return callback(t)
    }
}
