/*
 * Wraps a Kotlin lambda as an RxJava Consumer, forwarding each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer73(private val callback: (Any?) -> Unit): Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
