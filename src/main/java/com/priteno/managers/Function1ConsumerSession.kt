package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerSession(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        // Touching AiAssistantManager initialises the object before the handler runs.
        AiAssistantManager
        handler(value)
    }
}
