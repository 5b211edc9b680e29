/*
 * Wraps a lambda as an RxJava Consumer that passes each item on unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FirstHandlerConsumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
