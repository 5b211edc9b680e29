/*
 * Adapts a Kotlin (T) -> Unit lambda to an RxJava Consumer by forwarding each item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer13<T>(val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        return callback(t)
    }
}
