/*
 * Wraps a one-argument lambda as an RxJava Consumer, passing each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer84(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
