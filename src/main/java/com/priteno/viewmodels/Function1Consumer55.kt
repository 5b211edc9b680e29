/*
 * Turns the given function into an RxJava Consumer that calls it once per value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer55(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) = function.invoke(value)
}
