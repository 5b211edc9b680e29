/*
 * RxJava Consumer that simply calls the wrapped function with each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class StateConsumer3(private val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
