/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding every item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class LambdaConsumer(private val function: (Any)-> Unit) : Consumer<Any> {
        override fun accept(t: Any) = function.invoke(t)
}
