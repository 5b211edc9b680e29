/*
 * Turns a plain function into an RxJava Consumer that passes each emitted value through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class EventConsumer5(val action: (it: Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        return action.invoke(t)
    }
}
