/*
 * Wraps a Kotlin function as an RxJava Consumer that forwards each value.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Consumer

class ProfileListConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        return function.invoke(t)
    }
}
