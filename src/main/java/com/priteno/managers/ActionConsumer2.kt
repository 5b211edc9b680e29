/*
 * Evaluates TrackingManager so that singleton is initialized, then forwards each item to the
 * callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumer2(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        TrackingManager
        callback(it)
    }
}
