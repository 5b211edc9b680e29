/*
 * Adapts a Kotlin lambda into an RxJava Consumer by forwarding each accepted value.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class SpinButtonConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
