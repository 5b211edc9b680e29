/*
 * Adapts a Kotlin (Any) -> Unit function into an RxJava Consumer by forwarding each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer79(private val function: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) = function.invoke(t)
}
