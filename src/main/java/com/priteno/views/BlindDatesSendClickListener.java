/*
 * Holds one send-message view and passes it to that view's static send handler on every click; the
 * clicked view argument is ignored.
 */
package com.priteno.views;

import android.view.View;

public final class BlindDatesSendClickListener implements View.OnClickListener {
    public final BlindDatesSendMessageView blindDatesSendMessageView;

    public BlindDatesSendClickListener(BlindDatesSendMessageView blindDatesSendMessageView) {
        this.blindDatesSendMessageView = blindDatesSendMessageView;
    }

    @Override
    public final void onClick(View obj) {
        BlindDatesSendMessageView.handleSendClick(this.blindDatesSendMessageView);
    }
}
