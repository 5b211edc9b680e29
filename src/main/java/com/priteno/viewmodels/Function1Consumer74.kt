/*
 * Bridges a Kotlin one-argument lambda to RxJava's Consumer interface.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer74(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) = function.invoke(value)
}
