/*
 * Wraps an (Any) -> Unit function as an RxJava Consumer that passes each value on.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerB12(private val function: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) = function.invoke(t)
}
