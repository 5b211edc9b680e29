package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerSession(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        // Touching SessionManager2 initialises the object before the handler runs.
        SessionManager2
        handler(value)
    }
}
