/*
 * Generic RxJava Consumer that forwards each received value to a callback.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class InAppNotificationConsumer2<T>(private val callback: (T) -> Unit) : Consumer<T> {

    override fun accept(value: T) {
        callback.invoke(value)
    }

}
