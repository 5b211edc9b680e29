/*
 * Wraps a one-argument lambda as an RxJava Consumer that forwards each item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer58(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
