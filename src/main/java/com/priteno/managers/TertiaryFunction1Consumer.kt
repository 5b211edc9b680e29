/*
 * Wraps a lambda as an RxJava Consumer that passes each received item through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class TertiaryFunction1Consumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
