/*
 * Lets a lambda serve as an RxJava Consumer, forwarding every value it accepts.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ResultConsumer3(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
