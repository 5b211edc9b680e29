/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer; whatever the function returns is
 * ignored.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class Function1ConsumerAlt2<T>(
    private val getCallback: Function1<T, *>
) : Consumer<T> {

    override fun accept(p1: T) {
        getCallback.invoke(p1)
    }
}
