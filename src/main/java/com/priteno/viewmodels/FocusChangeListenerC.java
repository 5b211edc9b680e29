/*
 * On each focus change, passes the new focus state, true when gained, to
 * ChangePasswordVM.showErrorOnFocus for the bound view model.
 */
package com.priteno.viewmodels;

import android.view.View;

public final class FocusChangeListenerC implements View.OnFocusChangeListener {
    public final ChangePasswordVM viewModel;

    public FocusChangeListenerC(ChangePasswordVM changePasswordVM) {
        this.viewModel = changePasswordVM;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ChangePasswordVM.showErrorOnFocus(this.viewModel, z);
    }
}
