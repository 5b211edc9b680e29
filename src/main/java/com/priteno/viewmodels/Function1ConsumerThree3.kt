/*
 * Wraps a Kotlin callback as an RxJava Consumer that forwards every item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerThree3(val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = callback(t)
}
