package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to an RxJava Consumer for session events, one call per event.
 */
class Function1Consumer63(private val handler: (SessionManager.SessionEvent) -> Unit) : Consumer<SessionManager.SessionEvent> {
    override fun accept(value: SessionManager.SessionEvent) {
        handler(value)
    }
}
