/*
 * Adds the fixed user id to scammerIds when the given profile is a female scammer and that user
 * has unread suspicious messages.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

internal class ScammerFemaleFilter(
    private val messagesByUser: Map<String, List<ChatMessage>>,
    private val userId: String,
    private val scammerIds: ArrayList<String>
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        if (profile.isScammer && profile.profileGender == Gender.FEMALE) {
            // A user with no message entry is checked against an empty list.
            val messages = messagesByUser[userId] ?: emptyList()
            if (ChatManager.hasUnreadSuspicious(messages)) {
                scammerIds.add(userId)
            }
        }
    }
}
