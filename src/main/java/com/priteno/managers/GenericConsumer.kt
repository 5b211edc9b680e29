/*
 * Generic RxJava Consumer that hands every received value, unchanged, to its handler function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class GenericConsumer(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
