/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding its result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumerE<T>(@JvmField val callback: Function1<T, Any?>) : Consumer<T> {

    override fun accept(t: T) {
        callback.invoke(t)
    }
}
