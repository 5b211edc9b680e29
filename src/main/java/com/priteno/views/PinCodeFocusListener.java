/*
 * Forwards the view whose focus changed to the pin-code view's static handler, but drops hasFocus,
 * so gaining and losing focus reach it alike.
 */
package com.priteno.views;

import android.view.View;

public final class PinCodeFocusListener implements View.OnFocusChangeListener {
    public final PinCodeView pinCodeView;

    public PinCodeFocusListener(PinCodeView pinCodeView) {
        this.pinCodeView = pinCodeView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PinCodeView.handleFocusChange(this.pinCodeView, v);
    }
}
