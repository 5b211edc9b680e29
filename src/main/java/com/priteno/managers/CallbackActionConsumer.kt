package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each item unchanged.
 */
internal class CallbackActionConsumer<T>(private val consume: (T) -> Unit) : Consumer<T> {
    override fun accept(item: T) { consume(item) }
}
