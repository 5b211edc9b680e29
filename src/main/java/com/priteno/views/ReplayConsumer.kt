/*
 * Adapts a one-argument Kotlin callback to RxJava's Consumer, invoking it per value.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class ReplayConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {

    override fun accept(value: T) {
        callback.invoke(value)
    }

}
