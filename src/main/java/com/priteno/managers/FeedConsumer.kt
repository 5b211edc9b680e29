/*
 * Wraps a lambda as an RxJava Consumer, calling it once per emitted item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FeedConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) { action(t) }
}
