/*
 * Ignores the incoming notification and returns a new mutable copy of the list captured at
 * construction.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage

internal class NotificationListCopier(private val messages: List<NotificationMessage>) : (NotificationMessage) -> MutableList<NotificationMessage> {
    override fun invoke(it: NotificationMessage): MutableList<NotificationMessage> {
        return messages.toMutableList()
    }
}
