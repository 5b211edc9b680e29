/*
 * Adapts a Kotlin callback to an RxJava Consumer, passing each item through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerTwo3(val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = callback(t)
}
