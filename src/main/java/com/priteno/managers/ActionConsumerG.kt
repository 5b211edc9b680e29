/*
 * RxJava Consumer that hands each accepted item to its stored lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerG(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
