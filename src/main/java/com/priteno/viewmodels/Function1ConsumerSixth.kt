/*
 * Bridges a Kotlin one-argument function into an RxJava Consumer by delegation.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerSixth(val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
