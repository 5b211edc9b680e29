/*
 * Attaches loaded profiles to the first notification in the list and returns it.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage
import com.priteno.server.model.profile.Profile

internal class NotificationProfilesMapper(private val messages: List<NotificationMessage>) : (Any?) -> Any? {
    override fun invoke(prof: Any?): Any? {
        // first() throws NoSuchElementException when messages is empty.
        val msg = messages.first()
        // Expects an array whose elements are all Profile; each element is cast one at a time.
        msg.profiles = (prof as Array<Any>).map { it as Profile }
        return msg
    }
}
