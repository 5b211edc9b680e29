package com.priteno.viewmodels.payment;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final BenefitsViewModel viewModel;

    public ScrollChangeListener(BenefitsViewModel benefitsViewModel) {
        this.viewModel = benefitsViewModel;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Every scroll change goes to the view model's scroll listener, which reads only the view.
        this.viewModel.getScrollListener2().onScrollChange(nestedScrollView, i, i2, i3, i4);
    }
}
