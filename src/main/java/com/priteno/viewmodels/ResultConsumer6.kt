/*
 * Turns a Kotlin function into an RxJava Consumer that forwards each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ResultConsumer6(private val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
