/*
 * Adapts a Kotlin function to an RxJava Consumer, handing each received value straight to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer6<T>(val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = callback(t)
}
