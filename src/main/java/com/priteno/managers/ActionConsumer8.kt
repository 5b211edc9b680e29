/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each event to it unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumer8(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(event: Any) {
        function(event)
    }
}
