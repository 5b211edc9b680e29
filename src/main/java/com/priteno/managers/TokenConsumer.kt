/*
 * RxJava Consumer that hands every accepted value straight to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class TokenConsumer(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
