/*
 * Wraps a Kotlin (Unit) -> Unit lambda as an RxJava Consumer that forwards each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerC17(private val callback: (Unit) -> Unit) : Consumer<Unit> {
    override fun accept(value: Unit) {
        callback(value)
    }

}
