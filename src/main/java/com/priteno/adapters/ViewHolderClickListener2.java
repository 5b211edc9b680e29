/*
 * Click listener bound to one onboarding item; each tap calls the static
 * AiAssistantOnboardingAdapter.onQuestionClick with the adapter and the item captured when the
 * listener was built.
 */
package com.priteno.adapters;

import android.view.View;

public final class ViewHolderClickListener2 implements View.OnClickListener {
    public final AiAssistantOnboardingAdapter adapter;
    public final AiAssistantOnboardingAdapter.AiOnboardingItem holder;

    public ViewHolderClickListener2(AiAssistantOnboardingAdapter adapter, AiAssistantOnboardingAdapter.AiOnboardingItem holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AiAssistantOnboardingAdapter.onQuestionClick(adapter, holder);
    }
}
