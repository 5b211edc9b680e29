/*
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each item it accepts.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer27(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
