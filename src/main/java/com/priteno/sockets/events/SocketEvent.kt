/*
 * Pairs a socket event kind (auth, RPC or message) with its JSON array argument.
 */
package com.priteno.sockets.events

import org.json.JSONArray

class SocketEvent(val type: SocketEventType, val argument: JSONArray) {
    enum class SocketEventType {
        AUTH, RPC, MSG
    }
}
