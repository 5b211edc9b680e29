/*
 * Adapts a Kotlin function into an RxJava Consumer that hands each received value, null included,
 * unchanged to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

public class CallbackConsumer3(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(result: Any?) = callback(result)
}
