package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Passes each item from an RxJava stream to action.
 */
class SignalConsumer2(val action: (it: Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        return action.invoke(t)
    }
}
