/*
 * Sets each chat item's isYourMove from its ten-minute no-response check and collects its profile
 * id. It then loads those users with photos and maps the first result back onto the items.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

// Function1<List<ChatListItem>, Any>
object ChatItemsIdsMapper : Function1<List<ChatListItem>, Any> {
    override fun invoke(items: List<ChatListItem>): Any {
        val ids = ArrayList<String>()
        for (item in items) {
            item.isYourMove.set(item.isMoreThanTenMinutesNoResponse())
            ids.add(item.profile.id)
        }
        // take(1) means only the first loaded user batch is mapped, even if the source emits
        // again.
        return ProfileManager.loadUsersWithPhotos(ids)
            .take(1)
            .map(ChatItemsProfileMapper(items))
            .toObservable()
    }
}
