/*
 * RxJava Consumer that forwards each Boolean emission unchanged to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class LikeBookForwardingConsumer(private val callback: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) = callback.invoke(t)
}
