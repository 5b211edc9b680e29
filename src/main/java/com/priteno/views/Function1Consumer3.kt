/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, dropping its result.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class Function1Consumer3 constructor(val function: Function1<Any?, Any?>): Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
