/*
 * RxJava Consumer that simply calls the wrapped function with each accepted value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ValueConsumer2 (private val f: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        f(obj)
    }
}
