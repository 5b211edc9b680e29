package com.priteno.utils

import io.reactivex.functions.Consumer

/**
 * [Consumer] that passes every accepted value to [function]
 */
class FunctionConsumer2(val function: Function1<Any?,Unit>) : Consumer<Any?> {

    override fun accept(data: Any?) {
        // Null values are passed through unchanged; exceptions from function reach the caller.
        function(data)
    }
}
