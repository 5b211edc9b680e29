/*
 * RxJava Consumer delegating each accepted value straight to the given callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerSeventh(val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        return callback(t)
    }
}
