/*
 * RxJava Consumer that forwards every received value unchanged to its lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatConsumer3(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
