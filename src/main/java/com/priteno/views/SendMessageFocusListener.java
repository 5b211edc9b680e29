/*
 * Passes the stored send-message view and the new hasFocus flag to the companion's focus handler,
 * and drops the view whose focus changed.
 */
package com.priteno.views;

import android.view.View;

public final class SendMessageFocusListener implements View.OnFocusChangeListener {
    public final SendMessageView sendMessageView;

    public SendMessageFocusListener(SendMessageView sendMessageView) {
        this.sendMessageView = sendMessageView;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        SendMessageView.Companion.onFocusChanged(this.sendMessageView, hasFocus);
    }
}
