/*
 * Wraps a one-argument function as an RxJava Consumer; the function's result is ignored.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class Function1Consumer68(private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
