/*
 * Ignores its Boolean argument and always returns the message it was built with.
 */
package com.priteno.views

import com.priteno.model.NotificationMessage

internal class NotificationMessageProvider(private val message: NotificationMessage) : (Boolean) -> NotificationMessage {

    override fun invoke(it: Boolean) = message
}
