/*
 * Forwards a tap on a chat row to ChatItemsAdapter.handleItemTap, passing the adapter, the
 * ChatItem and the ChatViewHolder captured at construction; the View argument is unused.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatItem;

public final class ChatItemClickListener implements View.OnClickListener {
    public final ChatItem item;

    public final ChatItemsAdapter.ChatViewHolder callback;

    public final ChatItemsAdapter owner;

    public ChatItemClickListener(final ChatItemsAdapter owner, final ChatItem item, final ChatItemsAdapter.ChatViewHolder callback) {
        this.owner = owner;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View p0) {
      ChatItemsAdapter.handleItemTap(owner, item, callback);
    }
}
