/*
 * RxJava Consumer that calls the stored handler with each accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class InvokingActionConsumer<T>(private val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) { handler(value) }
}
