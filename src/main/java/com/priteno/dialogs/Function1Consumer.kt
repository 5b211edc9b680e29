/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each accepted value.
 */
package com.priteno.dialogs

import io.reactivex.functions.Consumer

class Function1Consumer<T>(val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
