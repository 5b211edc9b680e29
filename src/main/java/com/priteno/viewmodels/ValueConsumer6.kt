/*
 * Forwards every value an RxJava source emits to the wrapped Kotlin function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ValueConsumer6(private val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
