/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding the function's return value.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class Function1Consumer8<T>(
    private val getCallback: Function1<T, *>
) : Consumer<T> {

    override fun accept(p1: T) {
        getCallback.invoke(p1)
    }
}
