/*
 * Wraps a Kotlin function as an RxJava Consumer that passes every value through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class EventConsumer6(private val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
