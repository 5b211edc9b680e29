/*
 * Adapts a Kotlin lambda to an RxJava Consumer of Long ticks, forwarding each value.
 */
package com.priteno.utils

import io.reactivex.functions.Consumer

class OnNextConsumer(private val callback:(next:Long) -> Unit) : Consumer<Long>{

    override fun accept(t: Long) {
        callback.invoke(t)
    }
}
