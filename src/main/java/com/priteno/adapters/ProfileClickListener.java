/*
 * A click handler for SurveyAnswerAdapter: it stores the adapter, a BindingViewHolder and an
 * OptionCardState, and on each click passes all three to the static
 * SurveyAnswerAdapter.toggleSelection.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.viewmodels.OptionCardState;

public final class ProfileClickListener implements View.OnClickListener {
    public final OptionCardState profile;

    public final BindingAdapter.BindingViewHolder item;

    public final SurveyAnswerAdapter owner;

    public ProfileClickListener(final SurveyAnswerAdapter owner, final BindingAdapter.BindingViewHolder item, final OptionCardState profile) {
        this.owner = owner;
        this.item = item;
        this.profile = profile;
    }

    @Override
    public final void onClick(final View p0) {
        SurveyAnswerAdapter.toggleSelection(owner, item, profile);
    }
}
