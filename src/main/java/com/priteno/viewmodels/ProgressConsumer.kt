/*
 * RxJava Consumer that forwards each Float value to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ProgressConsumer : Consumer<Float> {
    private val callback: (Float) -> Unit

    constructor(callback: (Float) -> Unit) {
        this.callback = callback
    }

    override fun accept(value: Float) {
        callback(value)
    }
}
