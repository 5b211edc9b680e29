/*
 * A long-press handler that calls ChatItemsAdapter.startSelectionOnTap for its stored ChatItem.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.chats.ChatItem;

public final class ChatItemLongClickListener implements View.OnLongClickListener {
    public final ChatItemsAdapter owner;

    public final ChatItem item;

    public ChatItemLongClickListener(final ChatItemsAdapter owner, final ChatItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(final View p0) {
        ChatItemsAdapter.startSelectionOnTap(owner, item);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click when the finger lifts.
        return true;
    }
}
