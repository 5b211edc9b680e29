/*
 * Copies each chat item's isMoreThanTenMinutesNoResponse value into its isYourMove field and then
 * notifies observers.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

object ChatMoveStatusUpdater : (List<ChatListItem>) -> Unit {
    override fun invoke(list: List<ChatListItem>) =
            list.forEach {
                it.isYourMove.set(it.isMoreThanTenMinutesNoResponse)
                // The explicit notification reaches observers even when set left the value
                // unchanged.
                it.isYourMove.notifyChange()
            }
}
