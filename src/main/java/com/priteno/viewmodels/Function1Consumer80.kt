/*
 * Exposes a Kotlin function as an RxJava Consumer that forwards each value it receives.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer80(private val handler: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(value: Any) {
        this.handler.invoke(value)
    }
}
