/*
 * Adapts a Kotlin lambda to an RxJava error Consumer, passing each Throwable straight to it.
 */
package com.priteno.utils

import io.reactivex.functions.Consumer

class ErrorConsumer(private val callback:(exception:Throwable) -> Unit) : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        callback.invoke(t)
    }
}
