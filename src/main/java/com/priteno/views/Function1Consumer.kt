package com.priteno.views

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an Rx [Consumer]
 */
class Function1Consumer(private val callback: (any: Any?) -> Unit): Consumer<Any> {
    /**
     * Call callback that was set from constructor
     *
     * @param t arg of callback
     */
    override fun accept(t: Any?) {
        // A null value is passed through to the callback as is.
        callback(t)
    }

}
