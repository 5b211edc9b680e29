/*
 * Adapts a Kotlin function into an RxJava Consumer, forwarding each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer13(private val function: (value: Any) -> Unit) : Consumer<Any> { override fun accept(value: Any) = function(value) }
