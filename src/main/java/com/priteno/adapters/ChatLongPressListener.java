/*
 * Long-click listener that passes its captured chat to the adapter's enterSelectionMode.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatListItem;

public final class ChatLongPressListener implements View.OnLongClickListener {
    public final ChatListAdapter adapter;
    public final ChatListItem chat;

    public ChatLongPressListener(ChatListAdapter adapter, ChatListItem chat) {
        this.adapter = adapter;
        this.chat = chat;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.enterSelectionMode(chat);
        // True marks the long press as handled, so no ordinary click follows it on release.
        return true;
    }
}
