/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value straight through.
 */
package com.priteno.billing

import io.reactivex.functions.Consumer

class ConsumerCallback(val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        callback.invoke(t)
    }
}
