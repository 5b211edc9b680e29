/*
 * Adapts a Kotlin function to an RxJava Consumer, calling it for each item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer47<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
