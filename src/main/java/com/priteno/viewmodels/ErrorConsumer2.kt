/*
 * RxJava Consumer that forwards every received Throwable to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ErrorConsumer2(val callback: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(event: Throwable) = callback(event)
}
