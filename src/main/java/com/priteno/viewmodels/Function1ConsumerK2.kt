/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, discarding the function's result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerK2(val handler: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        handler(t)
    }
}
