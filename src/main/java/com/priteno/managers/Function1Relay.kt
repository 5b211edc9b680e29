/*
 * RxJava Consumer that relays each item to the wrapped callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Relay<T>(@JvmField val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
