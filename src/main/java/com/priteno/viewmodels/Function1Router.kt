/*
 * Forwards each RxJava Consumer value to the wrapped function and drops its result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class Function1Router(private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
