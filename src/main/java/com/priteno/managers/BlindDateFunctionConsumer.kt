package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Lets a plain lambda act as an RxJava Consumer by delegating accept to it.
 */
class BlindDateFunctionConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
