/*
 * RxJava Consumer of Throwable that calls the wrapped Kotlin function with each error.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerE(private val function: Function1<kotlin.Throwable, kotlin.Unit>) : Consumer<kotlin.Throwable> {
    override fun accept(p0: kotlin.Throwable) {
        function.invoke(p0)
    }
}
