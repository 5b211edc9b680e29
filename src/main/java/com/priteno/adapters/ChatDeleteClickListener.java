/*
 * Click listener tied to a single chat row: each click passes the chat captured at construction to
 * the adapter's onCheckClicked, and the adapter makes every state change.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatListItem;

public final class ChatDeleteClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final ChatListItem chat;

    public ChatDeleteClickListener(ChatListAdapter adapter, ChatListItem chat) {
        this.adapter = adapter;
        this.chat = chat;
    }

    @Override
    public final void onClick(View view) {
        adapter.onCheckClicked(chat);
    }
}
