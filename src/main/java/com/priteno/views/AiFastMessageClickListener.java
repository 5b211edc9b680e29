/*
 * Forwards a click on one style entry to ListAiFastMessagesView.applyStyle, passing the list view,
 * the entry and the callback fixed at construction; the clicked View argument is not used.
 */
package com.priteno.views;

import android.view.View;

public final class AiFastMessageClickListener implements View.OnClickListener {
    public final ListAiFastMessagesView listView;
    public final ListAiFastMessagesView.StyleItem item;
    public final ListAiFastMessagesView.AiFastMessageStyle callback;

    public AiFastMessageClickListener(ListAiFastMessagesView listAiFastMessagesView,
                                ListAiFastMessagesView.StyleItem item,
                                ListAiFastMessagesView.AiFastMessageStyle callback) {
        this.listView = listAiFastMessagesView;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ListAiFastMessagesView.applyStyle(listView, item, callback);
    }
}
