/*
 * Click listener bound to one selectable option value; each tap calls the static
 * GptOptionAdapter.handleItemClick with the adapter and the option captured at construction.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.enums.SelectableGptOption;

public final class GptOptionClickListener implements View.OnClickListener {
    public final GptOptionAdapter adapter;
    public final SelectableGptOption option;

    public GptOptionClickListener(GptOptionAdapter adapter, SelectableGptOption option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        GptOptionAdapter.handleItemClick(adapter, option);
    }
}
