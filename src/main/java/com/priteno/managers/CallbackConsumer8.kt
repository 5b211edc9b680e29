/*
 * Adapts a lambda to an RxJava Consumer, handing every received item straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumer8(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
