/*
 * Turns a lambda into an RxJava Consumer that calls it with every item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class HandlerConsumer3(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
