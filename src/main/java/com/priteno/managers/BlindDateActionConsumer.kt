/*
 * Lets a plain Kotlin function act as an RxJava Consumer by forwarding each item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class BlindDateActionConsumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
