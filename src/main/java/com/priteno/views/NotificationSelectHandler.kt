/*
 * Handles a (position, event code) pair: code 16 enqueues the message at that position, 32
 * forwards it as a click, and any other code is ignored.
 */
package com.priteno.views

import com.priteno.model.NotificationMessage

internal class NotificationSelectHandler(private val view: InAppNotificationView) :
        ((Any) -> Unit)
{
    override fun invoke(param: Any) {
        // All casts are unchecked, so a non-Pair argument or a non-Int member throws
        // ClassCastException.
        val eventMeta = param as Pair<*, *>
        val eventType = eventMeta.second as Int
        eventType.takeIf { it == 16 || it == 32 }?.let {
            val items = view.adapter.getMessages()
            val position = eventMeta.first as Int
            val notificationMessage = items[position] as NotificationMessage
            if (eventType == 16) {
                view.enqueueMessage(notificationMessage)
            } else if (eventType == 32) {
                view.onNotificationClick(notificationMessage)
            }
        }
    }
}
