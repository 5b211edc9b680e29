/*
 * Predicate that reports whether a message list holds a non-empty ai_description_banner message,
 * so an empty list yields false.
 */
package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage

internal object AiBannerMessageFilter: (List<ChatMessage>) -> Boolean
{
    override fun invoke(event: List<ChatMessage>) = event.any { it.msgType == "ai_description_banner" && it.message.isNotEmpty() }
}
