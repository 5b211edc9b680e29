/*
 * Predicate on socket events that is true only for type MSG, so a filter using it drops every
 * other event type.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent
import kotlin.jvm.internal.Lambda

internal class MessageEventFilterCopy : Lambda<Boolean>(1), Function1<SocketEvent, Boolean> {

    companion object {
        val instance = MessageEventFilterCopy()
    }

    override operator fun invoke(event: SocketEvent): Boolean = event.type == SocketEvent.SocketEventType.MSG
}
