/*
 * Lets a Kotlin lambda serve as an RxJava Consumer for each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerH7<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(it: T) = callback.invoke(it)
}
