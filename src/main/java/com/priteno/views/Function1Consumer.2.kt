/*
 * Adapts a one-argument Kotlin lambda into an RxJava Consumer that forwards each value to it.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class Function1Consumer(@JvmField val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = function.invoke(t)
}
