/*
 * Focus listener that calls AppManager.INSTANCE.showKeyboard on a view when it gains focus, and
 * does nothing when focus is lost.
 */
package com.priteno.fragments;

import android.view.View;

import com.priteno.managers.AppManager;

public final class KeyboardHidingFocusListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AppManager.INSTANCE.showKeyboard(view);
        }
    }
}
