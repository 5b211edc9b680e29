/*
 * RxJava Consumer that hands every received value straight to its handler lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class DelegatingActionConsumer<T>(private val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        handler(value)
    }
}
