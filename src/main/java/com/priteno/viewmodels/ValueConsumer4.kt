/*
 * RxJava Consumer that forwards each Long value to the given lambda.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ValueConsumer4 : Consumer<Long> {
    private val callback: (Long) -> Unit

    constructor(callback: (Long) -> Unit) {
        this.callback = callback
    }

    override fun accept(value: Long) {
        callback(value)
    }
}
