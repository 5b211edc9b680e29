package com.priteno.fragments;

import android.view.View;

import com.priteno.managers.NavigationManager;

public final class KeyboardHidingFocusListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int initMarker = PhoneSearchFragment.initMarker;
        // Only gaining focus shows the keyboard; losing focus changes nothing here.
        if (hasFocus) {
            NavigationManager.showKeyboard(view);
        }
    }
}
