/*
 * Combines a profile and its message list into a Pair, for use as a two-source combining function.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile

internal object ProfileMessagesPairer: Function2<Profile, List<ChatMessage>, Pair<Profile, List<ChatMessage>>> {
    override fun invoke(profile: Profile, messages: List<ChatMessage>) = profile to messages
}
