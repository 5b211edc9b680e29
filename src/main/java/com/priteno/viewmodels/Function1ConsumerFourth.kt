/*
 * RxJava Consumer that hands each accepted value to the wrapped callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerFourth(val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
