/*
 * Adapts a Kotlin lambda to an RxJava error Consumer, forwarding each Throwable unchanged.
 */
package com.priteno.utils

import io.reactivex.functions.Consumer

class CountdownErrorConsumer(private val callback:(error:Throwable) -> Unit) : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        callback.invoke(t)
    }
}
