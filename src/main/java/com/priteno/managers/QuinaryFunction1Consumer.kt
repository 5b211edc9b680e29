/*
 * Turns a lambda into an RxJava Consumer, handing each accepted item straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class QuinaryFunction1Consumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
