/*
 * Adapts a Kotlin lambda to an RxJava Consumer, handing each item straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SenderHandlerConsumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
