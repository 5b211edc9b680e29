/*
 * Click listener bound to one reaction. Each tap reads the adapter's listener at that moment and
 * calls its onReactionSelected, so a listener swapped after binding still receives the tap.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.enums.ReactionItem;

public final class ReactionClickListener implements View.OnClickListener {
    public final ReactionAdapter adapter;
    public final ReactionItem reaction;

    public ReactionClickListener(ReactionAdapter adapter, ReactionItem reaction) {
        this.adapter = adapter;
        this.reaction = reaction;
    }

    @Override
    public final void onClick(View view) {
        adapter.getListener().onReactionSelected(reaction);
    }
}
