/*
 * Routes a click to ChatItemsAdapter.handleCheckboxTap with the owning adapter and the ChatItem
 * captured when the listener was created; no view holder is passed.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatItem;

public final class ChatItemDeleteClickListener implements View.OnClickListener {
    public final ChatItemsAdapter owner;

    public final ChatItem item;

    public ChatItemDeleteClickListener(final ChatItemsAdapter owner, final ChatItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
      ChatItemsAdapter.handleCheckboxTap(owner, item);
    }
}
