/*
 * Loads profiles for every chat's profile id and returns them in chat order, skipping chats whose
 * profile was not found.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import io.reactivex.Observable

internal object ChatProfileIdsMapper : Function1<List<ChatListItem>, Observable<*>> {
    override fun invoke(chats: List<ChatListItem>): Observable<*> {
        return ProfileManager.loadUsersWithPhotos(chats.map { it.profile.id })
            .takeUntil { it.size == chats.size }
            .map { chats.mapNotNull { chat -> it.find { profile -> profile.id == chat.profile.id } } }
            .toObservable()
    }
}
