/*
 * RxJava Consumer that hands each accepted value to the wrapped function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerC12(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        function(p0)
    }
}
