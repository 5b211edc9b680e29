/*
 * Bound function reference that forwards each socket event to onSocketEvent on its owner, which is
 * cast to AdManager on each call.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SocketEventFunction(owner: Any) : Function1<SocketEvent, Unit>,
    FunctionReferenceImpl(1, owner, AdManager::class.java, "onSocketEvent", "onSocketEvent(Lcom/priteno/sockets/events/SocketEvent;)V", 0) {
    override fun invoke(event: SocketEvent) {
        (receiver as AdManager).onSocketEvent(event)
    }
}
