/*
 * Chat list entry that wraps an ad already loaded by AdManager.
 */
package com.priteno.server.model.chats

import com.priteno.managers.AdManager

data class ChatAdsBanner(val ad: AdManager.LoadedAd) : ChatItem()
