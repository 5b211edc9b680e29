/*
 * Adapts a one-argument lambda to an RxJava Consumer, invoking it with every value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer66(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
