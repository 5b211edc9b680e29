/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each value to action.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer1<T>(val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        action(t)
    }
}
