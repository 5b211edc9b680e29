/*
 * Each value accepted by this Consumer goes to the wrapped function unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer64(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) = function.invoke(value)
}
