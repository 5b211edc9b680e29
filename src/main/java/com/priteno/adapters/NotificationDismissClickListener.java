/*
 * Click listener bound to one notification message; every tap calls the static
 * NotificationAdapter.notifyListenerOfItem with the adapter and the message captured when the
 * listener was built.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.NotificationMessage;

public final class NotificationDismissClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationMessage notification;

    public NotificationDismissClickListener(NotificationAdapter adapter, NotificationMessage notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter.notifyListenerOfItem(adapter, notification);
    }
}
