/*
 * Adapts a Kotlin lambda to an RxJava Consumer of Long values by forwarding each one.
 */
package com.priteno.utils

import io.reactivex.functions.Consumer

class CountdownConsumer(private val callback:(next:Long) -> Unit) : Consumer<Long>{
    override fun accept(t: Long) {
        callback.invoke(t)
    }
}
