/*
 * Keeps a chat message only if neither its sender id nor its recipient appears in the given list.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class ChatMessageFilter2(private val allowedIds: ArrayList<String>): (ChatMessage) -> Boolean by { !allowedIds.contains(it.from.id) && !allowedIds.contains(it.to) }
