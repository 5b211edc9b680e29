/*
 * RxJava Consumer that passes each emitted Boolean straight to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class BooleanForwardingConsumer(private val callback: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) = callback.invoke(t)
}
