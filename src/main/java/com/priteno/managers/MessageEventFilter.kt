/*
 * Socket event predicate that passes only events whose type is MSG; RPC and all other types give
 * false.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent
import kotlin.jvm.internal.Lambda

internal class MessageEventFilter : Lambda<Boolean>(1), Function1<SocketEvent, Boolean> {

    companion object {
        val instance = MessageEventFilter()
    }

    override operator fun invoke(event: SocketEvent): Boolean = event.type == SocketEvent.SocketEventType.MSG
}
