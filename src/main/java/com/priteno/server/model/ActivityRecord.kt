/*
 * Plain holder for a message id with its sender and recipient ids.
 */
package com.priteno.server.model

class ActivityRecord(
    val messageId: String,
    val recipientId: String,
    val senderId: String
)
