/*
 * Adapts a Kotlin lambda into an RxJava Consumer by forwarding each accepted value.
 */
package com.priteno.viewmodels.payment

import io.reactivex.functions.Consumer

class Function1Consumer3<T>(
    private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
