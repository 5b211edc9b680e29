/*
 * Adapts a Kotlin one-argument callback to an RxJava Consumer, passing values through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer23(@JvmField val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
