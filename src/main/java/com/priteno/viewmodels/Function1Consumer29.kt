/*
 * Adapts a Kotlin (Any?) -> Unit function to an RxJava Consumer.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer29(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) = function.invoke(p1)
}
