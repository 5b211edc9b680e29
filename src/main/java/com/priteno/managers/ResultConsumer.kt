/*
 * Lets a lambda act as an RxJava Consumer, invoking it with each result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ResultConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
