/*
 * Passes each value it accepts as an RxJava Consumer to the wrapped function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer8<T>(@JvmField val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
