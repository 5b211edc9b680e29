/*
 * Describes a view state (idle, loading, error or empty) with an optional message and, when built
 * with one, a throwable; the primary constructor is private, so callers use the secondary
 * constructor or the create factories.
 */
package com.priteno.server.model

class ViewEvent private constructor(val eventType: ViewEvent.EventType, val message: String?) {

    enum class EventType {
        IDLE, LOADING, ERROR, EMPTY
    }

    var exception: Throwable? = null

    constructor(eventType: ViewEvent.EventType, message: String?, exception: Throwable) : this(eventType, message) {
        this.exception = exception
    }

    companion object {

        @JvmOverloads
        fun create(eventType: EventType, message: String? = null): ViewEvent {
            return ViewEvent(eventType, message)
        }

        fun create(eventType: EventType, message: String?, exception: Throwable): ViewEvent {
            return ViewEvent(eventType, message, exception)
        }
    }
}
