/*
 * Socket event predicate that is true only for events of type RPC; MSG and all other types are
 * filtered out.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent
import kotlin.jvm.internal.Lambda

internal class RpcEventFilter : Lambda<Boolean>(1), Function1<SocketEvent, Boolean> {

    companion object {
        val instance = RpcEventFilter()
    }

    override operator fun invoke(event: SocketEvent): Boolean = event.type == SocketEvent.SocketEventType.RPC
}
