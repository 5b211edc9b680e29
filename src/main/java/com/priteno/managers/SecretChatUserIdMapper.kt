/*
 * Maps secret chats to their user ids in the same order, keeping null ids in place.
 */
package com.priteno.managers

import com.priteno.server.model.chats.SecretChat

internal object SecretChatUserIdMapper : (List<SecretChat>) -> List<String?> {
    override fun invoke(data: List<SecretChat>): List<String?> = data.map { it.userId }
}
