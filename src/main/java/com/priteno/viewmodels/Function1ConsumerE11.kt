/*
 * Consumer adapter that calls the given function with each value RxJava delivers.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerE11(private val function: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) = function.invoke(t)
}
