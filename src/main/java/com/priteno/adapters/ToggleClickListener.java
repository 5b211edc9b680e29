/*
 * Click listener that carries only its activity notification adapter; each tap calls the static
 * ActivityNotificationAdapter.notifySeeAll on it.
 */
package com.priteno.adapters;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ActivityNotificationAdapter adapter;

    public ToggleClickListener(ActivityNotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ActivityNotificationAdapter.notifySeeAll(adapter);
    }
}
