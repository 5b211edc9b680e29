package com.priteno.viewmodels.payment;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final BenefitsViewModel viewModel;

    public ScrollChangeListener(BenefitsViewModel benefitsViewModel) {
        this.viewModel = benefitsViewModel;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // The four scroll offsets are ignored; every scroll change forwards only the view to
        // onScrolledToBottom.
        BenefitsViewModel.onScrolledToBottom(this.viewModel, nestedScrollView);
    }
}
