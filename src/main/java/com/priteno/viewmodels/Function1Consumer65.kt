/*
 * Adapts a Kotlin Int callback into an RxJava Consumer so it can be passed to subscribe.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

@Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
class Function1Consumer65(val callback: Function1<Int, Unit>) : Consumer<Int> {

    override fun accept(t: Int) {
        var tmp0 = callback
        tmp0(t)
    }
}
