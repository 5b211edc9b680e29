/*
 * RxJava Consumer that delegates each accepted value directly to its lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ResultConsumer8(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
