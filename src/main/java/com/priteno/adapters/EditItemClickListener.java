/*
 * Click listener bound to one icon model from the promo view model; each tap calls the static
 * AiAssistantOnboardingAdapter.onAnswerClick with the adapter and that model.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.viewmodels.PromoViewModel;

public final class EditItemClickListener implements View.OnClickListener {
    public final AiAssistantOnboardingAdapter adapter;
    public final PromoViewModel.IconModel item;

    public EditItemClickListener(AiAssistantOnboardingAdapter adapter, PromoViewModel.IconModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AiAssistantOnboardingAdapter.onAnswerClick(adapter, item);
    }
}
