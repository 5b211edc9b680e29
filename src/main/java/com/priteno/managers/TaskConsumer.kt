/*
 * Evaluates PushMessageManager so that singleton is initialized before each item reaches the
 * callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class TaskConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        PushMessageManager
        callback(it)
    }
}
