/*
 * Feeds every value accepted by this RxJava Consumer into the wrapped Kotlin function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Sink3(private val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(v: Any?) {
        function.invoke(v)
    }
}
