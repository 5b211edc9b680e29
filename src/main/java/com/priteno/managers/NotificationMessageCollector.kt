package com.priteno.managers

import com.priteno.model.NotificationMessage

/**
 * Adds a message unless the same user, fragment and photo are already present,
 * or a message with the same action from the same sender is already collected.
 */
private class NotificationMessageCollector(
    private val messages: MutableList<NotificationMessage>,
) : Function1<NotificationMessage, Unit> {
    override fun invoke(mes: NotificationMessage) {
        // Each condition may be met by a different message, and an empty fragment or photo id
        // never causes the skip.
        if (messages.any { it.userId == mes.userId } && messages.any { mes.fragmentId.isNotEmpty() && it.fragmentId == mes.fragmentId } && messages.any { mes.photoId.isNotEmpty() && it.photoId == mes.photoId }) {
            return
        }
        // Messages with no sender skip the action check and are always added.
        if (mes.fromUserId.isEmpty()) {
            messages.add(mes)
            return
        }
        if (!messages.any { it.action == mes.action && it.fromUserId == mes.fromUserId }) {
            messages.add(mes)
        }
    }
}
