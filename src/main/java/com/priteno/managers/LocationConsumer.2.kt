package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer adapter that forwards each item to [action].
 */
class LocationConsumer(val action: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * An exception thrown by action propagates unchanged to the RxJava caller.
     */
    override fun accept(t: Any?) = action(t)
}
