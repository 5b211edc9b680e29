/*
 * Sets a loaded profile as the chat message's sender, then subscribes a ChatMessageHandler for
 * that same message to the membership-status permission lookup.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile

internal class ChatMessageProfileHandler(private val message: ChatMessage) : Function1<Profile, Unit> {
    override fun invoke(profile: Profile) {
        // The sender is assigned before the lookup, so the handler receives a message that already
        // has it.
        message.from = profile
        val observable = PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L)
        val consumer = ChatMessageHandler(message)
        observable.subscribe(Function1ConsumerG(consumer))
    }
}
