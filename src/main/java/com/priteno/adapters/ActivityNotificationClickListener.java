/*
 * A click handler that keeps one ActivityNotification and its adapter, and on every click passes
 * both to the adapter's static notifyActivityClick; the clicked View is ignored.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.activity.ActivityNotification;

public final class ActivityNotificationClickListener implements View.OnClickListener {
    public final ActivityNotification item;

    public final ActivityNotificationAdapter owner;

    public ActivityNotificationClickListener(final ActivityNotificationAdapter owner, final ActivityNotification item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        ActivityNotificationAdapter.notifyActivityClick(owner, item);
    }
}
