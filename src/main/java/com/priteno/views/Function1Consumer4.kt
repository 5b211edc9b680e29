/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer that forwards every value.
 */
package com.priteno.views

import io.reactivex.functions.Consumer
import kotlin.Unit

class Function1Consumer4(val f: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(any: Any?) {
        f.invoke(any)
    }
}
