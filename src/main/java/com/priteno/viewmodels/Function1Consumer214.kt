/*
 * Adapts a one-argument lambda to an RxJava Consumer by calling it with each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer214(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
