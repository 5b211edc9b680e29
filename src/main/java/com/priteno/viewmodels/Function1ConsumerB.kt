/*
 * Turns a Kotlin function into an RxJava Consumer, passing each value straight through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerB(val function: Function1<Any?, Unit>) : Consumer<Any> {
    override fun accept(value: Any) = function.invoke(value)
}
