/*
 * Adapts a one-argument callback to an RxJava Consumer, forwarding every value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerFifth(val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
