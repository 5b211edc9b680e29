/*
 * Turns a lambda into an RxJava Consumer that forwards every accepted item to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerTwo2(val action: (t: Any?) -> Unit):Consumer<Any> {
    override fun accept(t: Any) = action(t)
}
