/*
 * Wraps a Kotlin lambda as an RxJava Consumer and passes each value to it.
 */
package com.priteno.fragments

import io.reactivex.functions.Consumer

class Function1Consumer(val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = function(value)
}
