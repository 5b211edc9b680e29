/*
 * Wraps a function as an RxJava Consumer, invoking it with every accepted value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer5(val action: (it: Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        return action.invoke(t)
    }
}
