/*
 * Adapts a lambda to an RxJava Consumer by passing each accepted value through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
