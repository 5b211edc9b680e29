/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each received value straight to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerWithLog(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(model: Any?) {
        callback(model)
    }

}
