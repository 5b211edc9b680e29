/*
 * A socket message whose type is always MAIL; it keeps only the raw payload text.
 */
package com.priteno.sockets.responses

import com.priteno.sockets.events.ServerMessageTypes

class MailSocketMessage(rawData: String) : ServerSocketMessage(rawData) {
    override fun getType() = ServerMessageTypes.MAIL
}
