/*
 * Bridges a Kotlin lambda to an RxJava Consumer, forwarding each accepted value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ValueConsumer5(val action: (it: Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        return action.invoke(t)
    }
}
