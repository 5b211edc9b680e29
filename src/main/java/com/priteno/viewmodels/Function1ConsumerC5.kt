/*
 * RxJava Consumer that hands each accepted value to the wrapped lambda.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerC5(val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
