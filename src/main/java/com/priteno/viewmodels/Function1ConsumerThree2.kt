/*
 * Internal RxJava Consumer that keeps a Function1 private and invokes it with each item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class Function1ConsumerThree2(private val function: Function1<Any?, Unit>) : Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
