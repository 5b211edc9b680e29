package com.priteno.managers

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer.
class Function1InvokingConsumer(@JvmField val f: (Any?) -> Any?) : Consumer<Any?> {
    /**
     * The function's result is discarded, since Consumer.accept returns nothing.
     */
    override fun accept(value: Any?) {
        f.invoke(value)
    }
}
