/*
 * Builds a disconnect request with a method name only, with no params and no response data class.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.SocketAction

class DisconnectAction : SocketAction() {

    override val responseDataClass: Class<*>?
        get() = null

    init {
        method = "disconnect"
    }

}
