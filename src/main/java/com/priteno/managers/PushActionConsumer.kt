/*
 * Forwards each item from an RxJava stream to a plain Kotlin callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PushActionConsumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
