/*
 * An RxJava Consumer that hands each accepted value to the wrapped function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer78(private val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
