/*
 * Adapts a one-argument function to Consumer; accept delegates to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer93(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) = function.invoke(value)
}
