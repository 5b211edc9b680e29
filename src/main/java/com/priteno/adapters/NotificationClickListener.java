/*
 * Click listener bound to one notification message; each tap calls the static
 * NotificationAdapter.notifyListenerOfAction, passing the adapter and the message captured when
 * the listener was built.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.NotificationMessage;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationMessage notification;

    public NotificationClickListener(NotificationAdapter adapter, NotificationMessage notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter.notifyListenerOfAction(adapter, notification);
    }
}
