/*
 * Predicate that lets through only view events whose type is ERROR, compared by identity.
 */
package com.priteno.views

import com.priteno.server.model.ViewEvent

internal object ErrorEventFilter : (ViewEvent) -> Boolean {
    override fun invoke(event: ViewEvent) = event.eventType === ViewEvent.EventType.ERROR
}
