/*
 * Click listener bound to one notification message; each tap calls the static
 * NotificationAdapter.notifyListenerOfItemAgain, passing the adapter and the message captured when
 * the listener was built.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.NotificationMessage;

public final class NotificationActionClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationMessage notification;

    public NotificationActionClickListener(NotificationAdapter adapter, NotificationMessage notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter.notifyListenerOfItemAgain(adapter, notification);
    }
}
