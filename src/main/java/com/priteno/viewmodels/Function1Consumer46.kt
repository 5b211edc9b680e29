/*
 * Adapts a Kotlin callback taking a Pair of Int and Boolean into an RxJava Consumer so it can be
 * passed to subscribe.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

@Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
class Function1Consumer46(val callback: Function1<Pair<Int, Boolean>, Unit>) :
    Consumer<Pair<Int, Boolean>> {

    override fun accept(t: Pair<Int, Boolean>) {
        var tmp0 = callback
        tmp0(t)
    }
}
