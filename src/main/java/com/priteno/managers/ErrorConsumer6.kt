/*
 * RxJava Consumer that passes each value, null or not, to its lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ErrorConsumer6(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
