/*
 * Wraps a Kotlin function as an RxJava Consumer, calling it per item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer19<T>(val function1Invoke: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function1Invoke(t)
    }
}
