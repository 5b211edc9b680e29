/*
 * Callback that passes the received Profile and the last message's msgType to
 * MessagesManager.handleMessageType; messages must be non-empty, or last() throws.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile

import java.util.ArrayList

class ProfileMessageHandler(private val messages: ArrayList<ChatMessage>) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        (p1 as Profile).let {
            MessagesManager.handleMessageType(it, messages.last().msgType)
        }
    }
}
