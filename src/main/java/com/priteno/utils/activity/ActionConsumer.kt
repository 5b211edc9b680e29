/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each item straight to the callback.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Consumer

@Suppress("RedundantVisibilityModifier")
class ActionConsumer(private val callback: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
