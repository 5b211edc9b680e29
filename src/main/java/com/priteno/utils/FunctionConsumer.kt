/*
 * Wraps a Kotlin function taking Any? as an RxJava Consumer that calls it with each value.
 */
package com.priteno.utils

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: Function1<Any?, Unit>) : Consumer<Any> {
    override fun accept(`object`: Any?) {
        this.function.invoke(`object`)
    }
}
