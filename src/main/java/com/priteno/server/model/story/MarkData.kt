/*
 * Identifies a message by its sender ID, message ID and recipient ID.
 */
package com.priteno.server.model.story

data class MarkData(
    val senderId: String,
    val messageId: String,
    val recipientId: String,
)
