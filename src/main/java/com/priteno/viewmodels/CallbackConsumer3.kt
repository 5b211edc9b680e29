/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, forwarding each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer3 (private val f: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        f(obj)
    }
}
