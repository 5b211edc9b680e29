/*
 * Wraps a Kotlin lambda as an RxJava Consumer that forwards each item it receives.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ReactiveFunction1Consumer(private val action: (Any?) -> Unit): Consumer<Any> { override fun accept(p1: Any?) { action(p1) } }
