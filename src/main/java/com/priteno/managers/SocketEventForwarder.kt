/*
 * Forwards each socket event to the given ChatManager's onSocketEvent.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent

// Function1<SocketEvent, Unit>
class SocketEventForwarder(private val receiver: ChatManager) : Function1<SocketEvent, Unit> {
    override fun invoke(event: SocketEvent) {
        receiver.onSocketEvent(event)
    }
}
