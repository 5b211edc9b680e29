/*
 * RxJava Consumer that passes each received value, null included, straight to the wrapped
 * function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class PlainFunction1Consumer(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(value: Any?) = function.invoke(value)

}
