/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, discarding its return value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class Function1Notifier2(private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
