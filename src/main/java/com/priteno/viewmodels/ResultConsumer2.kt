/*
 * Turns a one-argument function into an RxJava Consumer that forwards every value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ResultConsumer2 (private val f: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        f(obj)
    }
}
