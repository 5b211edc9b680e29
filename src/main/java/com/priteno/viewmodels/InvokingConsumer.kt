/*
 * Lets a lambda act as an RxJava Consumer, calling it with each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class InvokingConsumer(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        handler(t)
    }
}
