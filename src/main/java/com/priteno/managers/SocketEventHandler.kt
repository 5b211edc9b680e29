/*
 * Socket event callback that forwards every event unchanged to ProfileManager.handleSocketEvent
 * and does nothing else.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent
import kotlin.jvm.internal.Lambda

internal class SocketEventHandler : Lambda<Unit>(1), Function1<SocketEvent, Unit> {

    companion object {
        val instance = SocketEventHandler()
    }

    override operator fun invoke(event: SocketEvent) {
        ProfileManager.handleSocketEvent(event)
    }
}
