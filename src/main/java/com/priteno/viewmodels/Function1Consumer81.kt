package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava Consumer, passing each value through.
 */
class Function1Consumer81(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Read for its side effect only; the value is unused
        GptDescriptionViewModel.DEFAULT_CODE
        handler(value)
    }
}
