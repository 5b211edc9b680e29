/*
 * Turns a lambda into an RxJava Consumer that forwards every accepted item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SenderFunction1Consumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
