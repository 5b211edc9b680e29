/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding whatever the function returns.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerFour(val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(it: Any?) {
        function(it)
    }
}
