/*
 * Wraps a Kotlin function as an RxJava Consumer, passing every accepted value to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class SingleConsumerAdapter<T>(private val clickListener: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        clickListener(t)
    }
}
