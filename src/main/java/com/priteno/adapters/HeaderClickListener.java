/*
 * Click listener that carries only the onboarding adapter; each tap calls the static
 * AiAssistantOnboardingAdapter.onSkipClick on it.
 */
package com.priteno.adapters;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    public final AiAssistantOnboardingAdapter adapter;

    public HeaderClickListener(AiAssistantOnboardingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AiAssistantOnboardingAdapter.onSkipClick(adapter);
    }
}
