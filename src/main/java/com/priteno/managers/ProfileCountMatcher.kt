/*
 * True when the profile list has exactly as many entries as the captured chat list; contents are
 * not compared.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import kotlin.jvm.internal.Lambda

internal class ProfileCountMatcher(private val chats: List<ChatListItem>) : Lambda<Boolean>(1),
    Function1<List<*>, Boolean> {
    override fun invoke(profiles: List<*>) = profiles.size == chats.size
}
