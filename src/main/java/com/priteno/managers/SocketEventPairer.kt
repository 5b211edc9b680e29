/*
 * Pairs a socket event with a Boolean flag by calling the Pair constructor.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent

private object SocketEventPairer : Function2<SocketEvent, Boolean, Pair<SocketEvent, Boolean>> by (::Pair)
