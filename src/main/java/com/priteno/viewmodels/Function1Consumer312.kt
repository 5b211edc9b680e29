/*
 * Adapts a Kotlin function to an RxJava Consumer; accept calls it and discards whatever it
 * returns.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

final class Function1Consumer312<T> constructor(function: (T) -> Any?) : Consumer<T> {
    @JvmField
    final val function: (T) -> Any?

    init {
        this.function = function
    }

    public final override fun accept(t: T) {
        function.invoke(t)
    }
}
