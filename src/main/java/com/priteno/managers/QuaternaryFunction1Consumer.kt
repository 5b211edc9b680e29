/*
 * Adapts a Kotlin lambda to an RxJava Consumer that calls it with each item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class QuaternaryFunction1Consumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
