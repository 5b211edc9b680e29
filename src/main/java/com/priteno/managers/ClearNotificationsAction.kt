/*
 * Empties the held notification list on each call; the incoming list, even null, is ignored.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage

private class ClearNotificationsAction(val messages: MutableList<NotificationMessage>) :
        (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        messages.clear()
    }
}
