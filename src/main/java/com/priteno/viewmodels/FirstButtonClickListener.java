/*
 * Forwards every click to DoNotSellVM.onRetryClicked for the bound view model; the clicked view is
 * ignored.
 */
package com.priteno.viewmodels;

import android.view.View;

public final class FirstButtonClickListener implements View.OnClickListener {
    public final DoNotSellVM viewModel;

    public FirstButtonClickListener(DoNotSellVM doNotSellVM) {
        this.viewModel = doNotSellVM;
    }

    @Override
    public final void onClick(View view) {
        DoNotSellVM.onRetryClicked(this.viewModel);
    }
}
