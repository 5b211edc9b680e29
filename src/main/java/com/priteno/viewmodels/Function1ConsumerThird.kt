/*
 * Adapts a callback to an RxJava Consumer that calls it per value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerThird(val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
