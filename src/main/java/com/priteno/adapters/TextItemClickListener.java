/*
 * Click listener bound to one suggestion string; each tap calls the static
 * MessageSuggestionAdapter.notifyItemClick with the adapter and that text.
 */
package com.priteno.adapters;

import android.view.View;

public final class TextItemClickListener implements View.OnClickListener {
    public final MessageSuggestionAdapter adapter;
    public final String text;

    public TextItemClickListener(MessageSuggestionAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        MessageSuggestionAdapter.notifyItemClick(adapter, text);
    }
}
