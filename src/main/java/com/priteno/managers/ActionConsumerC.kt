/*
 * RxJava Consumer that passes every accepted item to the stored lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerC(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
