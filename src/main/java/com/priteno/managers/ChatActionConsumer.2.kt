/*
 * RxJava Consumer that hands each received item unchanged to the wrapped callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatActionConsumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
