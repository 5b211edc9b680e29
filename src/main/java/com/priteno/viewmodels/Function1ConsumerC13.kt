/*
 * RxJava Consumer that hands every accepted value to the wrapped Kotlin function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerC13(private val function: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) = function.invoke(t)
}
