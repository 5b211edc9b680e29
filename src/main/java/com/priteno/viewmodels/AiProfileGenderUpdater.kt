/*
 * Finds the chat list entry whose profile id is the literal "aiProfileId" and copies the incoming
 * profile's gender onto it. It then asks the chat adapter to redraw only that row.
 */
package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class AiProfileGenderUpdater(private val viewModel: ChatsViewModel) : Lambda<Unit>(1), (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        with(viewModel) {
            val items = chatAdapter.currentItems
            val gender = profile.profileGender
            val chatItem = items.filterIsInstance<ChatListItem>().firstOrNull { item ->
                item.profile.id == "aiProfileId"
            }
            // If no entry matches, nothing happens. A redraw is requested only when the stored
            // gender actually differs, so repeated identical updates cost nothing.
            if (chatItem != null) {
                val i = chatAdapter.currentItems.indexOf(chatItem)
                if (chatItem.profile.profileGender != gender) {
                    chatItem.profile.profileGender = gender
                    chatAdapter.notifyItemChanged(i)
                }
            }
        }
    }
}
