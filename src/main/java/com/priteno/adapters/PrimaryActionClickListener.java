/*
 * Click listener that carries only its string list adapter; each tap calls the static
 * StringListAdapter2.onAddButtonClicked with it.
 */
package com.priteno.adapters;

import android.view.View;

public final class PrimaryActionClickListener implements View.OnClickListener {
    public final StringListAdapter2 adapter;

    public PrimaryActionClickListener(StringListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        StringListAdapter2.onAddButtonClicked(adapter);
    }
}
