package com.priteno.adapters;

import android.view.View;

/**
 * The string alone identifies the clicked entry; rows with equal text cannot be told apart here.
 */
public final class TextItemClickListener implements View.OnClickListener {
    public final StringListAdapter3 adapter;
    public final String text;

    public TextItemClickListener(StringListAdapter3 adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        StringListAdapter3.notifyItemClick(adapter, text);
    }
}
