/*
 * RxJava Consumer that passes every received value unchanged to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PresenceConsumer2(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
