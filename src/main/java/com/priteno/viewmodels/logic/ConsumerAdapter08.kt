/*
 * Wraps a Kotlin callback as an RxJava Consumer, passing each value straight through.
 */
package com.priteno.viewmodels.logic

import io.reactivex.functions.Consumer

class ConsumerAdapter08(val callback: (Any?) -> Unit) : Consumer<Any?> {
    @Throws(java.lang.Exception::class)
    override fun accept(t: Any?) = callback(t)
}
