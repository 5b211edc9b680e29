/*
 * Predicate that is true only for socket events of type MSG; every other event type yields false.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent

internal object ChatMessageEventFilter : Function1<SocketEvent, Boolean> {
    override fun invoke(event: SocketEvent): Boolean {
        return event.getType() == SocketEvent.SocketEventType.MSG
    }
}
