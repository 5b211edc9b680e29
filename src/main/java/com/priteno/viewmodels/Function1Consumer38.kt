/*
 * Wraps a one-argument function as an RxJava Consumer, forwarding every value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer38(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) = function.invoke(value)
}
