/*
 * Adapts a lambda to an RxJava Consumer that accepts nullable values.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Consumer

class ValueConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
