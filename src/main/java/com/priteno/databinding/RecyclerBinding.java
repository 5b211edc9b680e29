/*
 * Abstract data-binding holder for a notifications list. An image view, the RecyclerView of items
 * and an empty-state container are public final fields, and a protected slot holds the
 * ActivityNotificationsViewModel bound to the layout.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ActivityNotificationsViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RelativeLayout emptyContainer;

    protected ActivityNotificationsViewModel mViewModel;

    /**
     * The binding component, root and observed-field count go to ViewDataBinding before the three
     * views are stored.
     */
    protected RecyclerBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView itemList, TextView titleText, RelativeLayout emptyContainer, TextView messageText) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.itemList = itemList;
        this.emptyContainer = emptyContainer;
    }

}
