/*
 * RxJava Consumer that hands each received value, null included, to the wrapped callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer26(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
