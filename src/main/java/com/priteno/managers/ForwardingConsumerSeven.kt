package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerSeven(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        // Evaluating AiAssistantManager initializes that object on first access, before forwarding
        // the data.
        AiAssistantManager
        handler(data)
    }
}
