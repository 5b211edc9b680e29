/*
 * Pairs a focus flag with a notification message as one destructurable value for the view's
 * combineLatest.
 */
package com.priteno.views

import com.priteno.model.NotificationMessage

internal object FocusMessagePairer: (Boolean, NotificationMessage) -> kotlin.Pair<Boolean, NotificationMessage> {
    override fun invoke(focus: Boolean, message: NotificationMessage): kotlin.Pair<Boolean, NotificationMessage> = Pair(focus, message)
}
