package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerUser3(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        // Touching ProfileManager initialises the object before the handler runs.
        ProfileManager
        handler(value)
    }
}
