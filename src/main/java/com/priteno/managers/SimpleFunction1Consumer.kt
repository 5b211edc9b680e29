/*
 * RxJava Consumer that returns the result of calling the callback directly, as an expression body.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SimpleFunction1Consumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) = callback.invoke(t)
}
