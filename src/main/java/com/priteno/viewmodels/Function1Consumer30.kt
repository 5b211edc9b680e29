/*
 * Adapts a Kotlin function to an RxJava Consumer by passing each accepted value to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer30(val function: (T: Any?)->Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
