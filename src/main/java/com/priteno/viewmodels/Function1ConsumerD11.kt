/*
 * Bridges a Kotlin (Any) -> Unit lambda to RxJava's Consumer, forwarding each item unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerD11(private val function: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) = function.invoke(t)
}
