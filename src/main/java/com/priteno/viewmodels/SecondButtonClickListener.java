/*
 * Forwards every click to DoNotSellVM.onCloseClicked for the bound view model; the clicked view is
 * ignored.
 */
package com.priteno.viewmodels;

import android.view.View;

public final class SecondButtonClickListener implements View.OnClickListener {
    public final DoNotSellVM viewModel;

    public SecondButtonClickListener(DoNotSellVM doNotSellVM) {
        this.viewModel = doNotSellVM;
    }

    @Override
    public final void onClick(View view) {
        DoNotSellVM.onCloseClicked(this.viewModel);
    }
}
