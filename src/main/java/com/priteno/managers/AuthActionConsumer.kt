/*
 * Wraps a callback as an RxJava Consumer and forwards every accepted item to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AuthActionConsumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
