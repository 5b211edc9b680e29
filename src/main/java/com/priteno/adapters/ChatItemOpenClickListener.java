/*
 * Sends a click to ChatItemsAdapter.handlePromoTap with the owning adapter and the ChatItem
 * captured for this row; the View argument is ignored.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatItem;

public final class ChatItemOpenClickListener implements View.OnClickListener {
    public final ChatItemsAdapter owner;

    public final ChatItem item;

    public ChatItemOpenClickListener(final ChatItemsAdapter owner, final ChatItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        ChatItemsAdapter.handlePromoTap(owner, item);
    }
}
