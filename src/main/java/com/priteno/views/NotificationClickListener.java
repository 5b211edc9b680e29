/*
 * Holds one in-app notification view, and every click passes that stored view, not the clicked
 * one, to its static click handler.
 */
package com.priteno.views;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public final InAppNotificationView inAppNotificationView;

    public NotificationClickListener(InAppNotificationView inAppNotificationView) {
        this.inAppNotificationView = inAppNotificationView;
    }

    @Override
    public final void onClick(View obj) {
        InAppNotificationView.handleClick(this.inAppNotificationView);
    }
}
