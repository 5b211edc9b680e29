/*
 * Consumer that relays each value, unchanged, to its wrapped callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PassThroughCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
