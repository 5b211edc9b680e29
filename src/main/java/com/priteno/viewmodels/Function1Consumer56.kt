/*
 * Adapts a Kotlin Boolean callback into an RxJava Consumer so it can be passed to subscribe.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

@Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
class Function1Consumer56(val callback: Function1<Boolean, Unit>) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        var tmp0 = callback
        tmp0(t)
    }
}
