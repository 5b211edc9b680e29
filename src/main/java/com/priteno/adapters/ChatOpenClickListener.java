/*
 * Click listener holding a chat and the view holder that shows it. Each tap forwards both to the
 * adapter's onItemClicked, so the adapter gets the row's views along with the chat data.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatListItem;

public final class ChatOpenClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final ChatListItem chat;
    public final ChatListAdapter.ChatViewHolder holder;

    public ChatOpenClickListener(ChatListAdapter adapter,
                                 ChatListItem chat,
                                 ChatListAdapter.ChatViewHolder holder) {
        this.adapter = adapter;
        this.chat = chat;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemClicked(chat, holder);
    }
}
