/*
 * Adapts a plain Kotlin function into an RxJava Consumer by forwarding each value.
 */
package com.priteno.fragments

import io.reactivex.functions.Consumer

class CaptureConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(source: T) {
        function(source)
    }
}
