/*
 * Click listener holding a chat and the view holder that shows it. A plain tap calls the adapter's
 * onItemLongClicked with both, so the adapter receives the row's views as well as its data.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatListItem;

public final class ChatMuteClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final ChatListItem chat;
    public final ChatListAdapter.ChatViewHolder holder;

    public ChatMuteClickListener(ChatListAdapter adapter,
                                 ChatListItem chat,
                                 ChatListAdapter.ChatViewHolder holder) {
        this.adapter = adapter;
        this.chat = chat;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemLongClicked(chat, holder);
    }
}
