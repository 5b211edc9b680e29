/*
 * Lets a plain Kotlin function be used as an RxJava Consumer, forwarding items unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatConsumer2(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = action(t)
}
