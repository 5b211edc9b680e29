/*
 * Sealed base for chat list entries, so a when over ChatItem can cover every subclass.
 */
package com.priteno.server.model.chats

sealed class ChatItem
