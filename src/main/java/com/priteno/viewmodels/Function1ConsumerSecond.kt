/*
 * Forwards each value accepted by this RxJava Consumer to its callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerSecond(val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        return callback(t)
    }
}
