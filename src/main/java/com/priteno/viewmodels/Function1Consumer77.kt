/*
 * Wraps a Kotlin function as an RxJava Consumer, calling it with each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer77(val function: (Any?) -> Unit): Consumer<Any?> {
    override fun accept(p0: Any?) {
        function(p0)
    }
}
