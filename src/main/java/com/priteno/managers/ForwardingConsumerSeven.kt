package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerSeven(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        // Evaluating SessionManager2 initializes that object on first access, before forwarding
        // the data.
        SessionManager2
        handler(data)
    }
}
