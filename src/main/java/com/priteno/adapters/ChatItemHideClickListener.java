/*
 * A plain click handler whose onClick calls ChatItemsAdapter.handleItemLongTap, passing the
 * adapter, ChatItem and ChatViewHolder stored at construction; the clicked View is not used.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatItem;

public final class ChatItemHideClickListener implements View.OnClickListener {
    public final ChatItem item;

    public final ChatItemsAdapter.ChatViewHolder callback;

    public final ChatItemsAdapter owner;

    public ChatItemHideClickListener(final ChatItemsAdapter owner, final ChatItem item, final ChatItemsAdapter.ChatViewHolder callback) {
        this.owner = owner;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View p0) {
       ChatItemsAdapter.handleItemLongTap(owner, item, callback);
    }
}
