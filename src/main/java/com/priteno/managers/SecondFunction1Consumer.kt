/*
 * Adapts a Kotlin function into an RxJava Consumer, passing each item on and discarding the
 * result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

// Function1<Any?, Any?>
class SecondFunction1Consumer(private val callback: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(item: Any?) {
        callback.invoke(item)
    }
}
