/*
 * Wraps a Kotlin function as an RxJava Consumer that hands every accepted value to that function.
 */
package com.priteno.viewmodels.payment

import io.reactivex.functions.Consumer

class ThirdFunctionConsumer<T>(private val function: Function1<T, Unit>) : Consumer<T> {
    override fun accept(t: T) { function(t) }
}
