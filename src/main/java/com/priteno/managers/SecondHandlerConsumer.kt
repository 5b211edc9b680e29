/*
 * Adapts a lambda to an RxJava Consumer that passes every item on to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SecondHandlerConsumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
