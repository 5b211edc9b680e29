/*
 * RxJava Consumer that delegates every accepted value straight to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class LambdaConsumer(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
