/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(model: Any?) = callback(model)
}
