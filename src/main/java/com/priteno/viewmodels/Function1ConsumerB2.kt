package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer.
class Function1ConsumerB2(@JvmField val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(e: Any?) {
        // The return value is dropped, and exceptions propagate to the Rx caller.
        function(e)
    }
}
