/*
 * Binds one row of a notification settings list: a container, a Switch and a title TextView,
 * together with the NotificationSettingListItem the row shows and a listener type from
 * NotificationSettingAdapter.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.NotificationSettingAdapter;
import com.priteno.model.NotificationSettingListItem;

public abstract class NotificationSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * The constructor leaves both item and itemAdapter null; only subclasses or classes in this
     * package can assign them.
     */
    protected NotificationSettingAdapter.NotificationSettingListener itemAdapter;
    protected NotificationSettingListItem item;
    @NonNull
    public final Switch switchView;
    @NonNull
    public final TextView titleText;

    protected NotificationSettingItemBinding(Object obj, View view, int i, LinearLayout container, Switch switchView, TextView titleText) {
        super(obj, view, i);
        this.container = container;
        this.switchView = switchView;
        this.titleText = titleText;
    }
}
