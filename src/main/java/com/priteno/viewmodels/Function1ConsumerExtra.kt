/*
 * RxJava Consumer whose accept simply invokes the wrapped Kotlin function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerExtra<T>(val function1: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function1(t)
    }
}
