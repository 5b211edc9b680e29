/*
 * When invoked, takes the first value of ChatManager.allMessages and subscribes a
 * ChatMessageGroupSender built from the given messages.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class ChatMessagesLoader(private val messages: List<ChatMessage>): Function0<Unit> by { ChatManager.allMessages.take(1).toObservable().subscribe(ChatMessageGroupSender(messages)) }
