/*
 * Predicate that accepts socket events of type RPC or MSG and rejects every other type.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent

// Function1<SocketEvent, Boolean>
object IsRpcOrMsgEvent : Function1<SocketEvent, Boolean> {
    override fun invoke(event: SocketEvent): Boolean {
        return when (event.type) {
            SocketEvent.SocketEventType.RPC, SocketEvent.SocketEventType.MSG -> true
            else -> false
        }
    }
}
