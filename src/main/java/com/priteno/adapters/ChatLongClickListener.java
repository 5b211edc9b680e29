/*
 * Long-click listener that passes the chat captured at construction to the adapter's
 * enterSelectionModeOnLongPress.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatListItem;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatListAdapter adapter;
    public final ChatListItem chat;

    public ChatLongClickListener(ChatListAdapter adapter, ChatListItem chat) {
        this.adapter = adapter;
        this.chat = chat;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.enterSelectionModeOnLongPress(chat);
        // Returning true consumes the long press, so the view does not also fire its click
        // listener.
        return true;
    }
}
