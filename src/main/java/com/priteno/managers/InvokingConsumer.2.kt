/*
 * Lets a lambda serve as an RxJava Consumer by invoking it on each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class InvokingConsumer(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
