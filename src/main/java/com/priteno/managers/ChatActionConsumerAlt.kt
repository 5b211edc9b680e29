/*
 * Bridges a Kotlin function to RxJava's Consumer and forwards items one by one.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatActionConsumerAlt(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
