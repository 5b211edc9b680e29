/*
 * Ignores the Boolean and returns the stored message, mapping focus events to it.
 */
package com.priteno.views

import com.priteno.model.NotificationMessage

internal class NotificationMessageFunction(private val message: NotificationMessage) : (Boolean) -> NotificationMessage {
    override fun invoke(it: Boolean) = message
}
