/*
 * RxJava Consumer relaying each value, typed as nullable, to the consume lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class RelayActionConsumer<T>(private val consume: (T?) -> Unit) : Consumer<T> {
    override fun accept(value: T?) {
        consume(value)
    }
}
