/*
 * RxJava Consumer that hands each value, null included, to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumer10(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
