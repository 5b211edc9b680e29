/*
 * Adapts an untyped Kotlin callback to an RxJava Consumer, passing each value, null included,
 * unchanged.
 */
package com.priteno.viewmodels.logic

import io.reactivex.functions.Consumer

class Function1ConsumerG(callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback.invoke(value)
    }

    private val callback: (Any?) -> Unit = callback
}
