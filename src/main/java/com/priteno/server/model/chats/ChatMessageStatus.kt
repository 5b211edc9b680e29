/*
 * Delivery states of a chat message; ChatMessage defaults to SENT.
 */
package com.priteno.server.model.chats

enum class ChatMessageStatus {
    PENDING,
    SENDING,
    ERROR,
    SENT
}
