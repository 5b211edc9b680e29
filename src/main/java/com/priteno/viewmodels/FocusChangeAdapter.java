/*
 * Focus listener that ignores the view and passes only the new focus flag, with its stored
 * ChangePasswordVM, to ChangePasswordVM.showErrorOnBlur.
 */
package com.priteno.viewmodels;

import android.view.View;

public final class FocusChangeAdapter
implements View.OnFocusChangeListener {
    public final ChangePasswordVM owner;

    public FocusChangeAdapter(ChangePasswordVM changePasswordVM) {
        this.owner = changePasswordVM;
    }

    @Override
    public final void onFocusChange(View p0, boolean p1) {
        ChangePasswordVM.showErrorOnBlur(this.owner, p1);
    }
}
