/*
 * RxJava Consumer that passes every accepted value, null included, to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerThree(val callback: Function1<Any?, Unit>) : Consumer<Any> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
