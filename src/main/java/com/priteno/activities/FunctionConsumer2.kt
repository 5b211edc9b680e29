/*
 * Wraps a one-argument function as an RxJava Consumer and discards the function's result.
 */
package com.priteno.activities

import io.reactivex.functions.Consumer

class FunctionConsumer2( val function: Function1<Any?, Any?>)
    : Consumer<Any> {
    override fun accept(it: Any) { val function = function
         function.invoke(it) }

}
