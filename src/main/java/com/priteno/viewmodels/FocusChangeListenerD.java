/*
 * On each focus change, passes the new focus state, true when gained, to
 * ChangePasswordVM.showHintOnFocus for the bound view model.
 */
package com.priteno.viewmodels;

import android.view.View;

public final class FocusChangeListenerD implements View.OnFocusChangeListener {
    public final ChangePasswordVM viewModel;

    public FocusChangeListenerD(ChangePasswordVM changePasswordVM) {
        this.viewModel = changePasswordVM;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ChangePasswordVM.showHintOnFocus(this.viewModel, z);
    }
}
