/*
 * RxJava Consumer that hands each accepted value, null included, to the wrapped function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumer15 (private val f: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        f(obj)
    }
}
