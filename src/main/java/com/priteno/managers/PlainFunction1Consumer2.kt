/*
 * Wraps a lambda as an RxJava Consumer that forwards every item to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PlainFunction1Consumer2(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
