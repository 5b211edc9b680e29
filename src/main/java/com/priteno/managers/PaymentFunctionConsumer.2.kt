/*
 * RxJava Consumer whose accept simply calls the lambda given at construction.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PaymentFunctionConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
