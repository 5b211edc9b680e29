/*
 * Evaluates AppVersionChecker so that singleton is initialized before each item reaches the
 * callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumer2(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        AppVersionChecker
        callback(it)
    }
}
