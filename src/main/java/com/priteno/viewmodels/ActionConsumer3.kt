/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ActionConsumer3(val action: (it: Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        return action.invoke(t)
    }
}
