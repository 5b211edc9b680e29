/*
 * RxJava Consumer that hands each emitted Boolean unchanged to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class StoryForwardingConsumer(private val callback: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) = callback.invoke(t)
}
