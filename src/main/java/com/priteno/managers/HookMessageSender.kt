package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import java.util.Date

/**
 * Sends a hook-type chat message from userId to the given profile, stamped with the current time.
 */
internal class HookMessageSender(private val userId: String) : (Profile?) -> Unit {
    override fun invoke(profile: Profile?) {
        // The same millisecond value is used in the first argument string and in the message Date,
        // so the two always agree.
        val time = System.currentTimeMillis()
        // profile!! throws NullPointerException when this is invoked with null.
        val message = ChatMessage("hook $time", profile!!, userId, Date(time), msgType = "hook", read = false, message = "hook")
        ChatManager.sendMessage(message, null)
    }
}
