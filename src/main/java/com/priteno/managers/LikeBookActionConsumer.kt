/*
 * Adapter from a Kotlin function to an RxJava Consumer, invoking it per item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class LikeBookActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) { action(t) }
}
