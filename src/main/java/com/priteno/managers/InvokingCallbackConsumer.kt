/*
 * Consumer adapter that calls the stored callback once for each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class InvokingCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
