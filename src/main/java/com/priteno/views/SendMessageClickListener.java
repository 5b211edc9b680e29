/*
 * Holds one send-message view and, on each click, passes it to the companion's send handler
 * instead of using the clicked view.
 */
package com.priteno.views;

import android.view.View;

public final class SendMessageClickListener implements View.OnClickListener {
    public final SendMessageView sendMessageView;

    public SendMessageClickListener(SendMessageView sendMessageView) {
        this.sendMessageView = sendMessageView;
    }

    @Override
    public final void onClick(View obj) {
        SendMessageView.Companion.onSendClicked(this.sendMessageView);
    }
}
