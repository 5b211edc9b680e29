/*
 * Loads profiles with photos for every chat item's profile id, merges them into the items, and
 * emits only the first result passing EmptyChatListCheck.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import io.reactivex.Observable

private object ChatListFilter2 : (List<ChatListItem>) -> Observable<*>{
    override fun invoke(ll: List<ChatListItem>): Observable<*> {
        return ProfileManager.loadUsersWithPhotos(ll.map { i -> i.profile.id }).map(ChatItemProfileMerger(ll)).toObservable().filter(EmptyChatListCheck).take(1)
    }

}
