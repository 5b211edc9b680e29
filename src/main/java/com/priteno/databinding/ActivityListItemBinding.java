/*
 * Holds typed references to the views of one activity-list row, so callers reach them without
 * findViewById, plus the ActivityListItem model the row shows. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and then stores the views. Because
 * the class is abstract, a concrete subclass must supply the ViewDataBinding methods that execute
 * bindings and handle variables.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.activity.ActivityListItem;
import com.priteno.views.GlideImageView;

public abstract class ActivityListItemBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final AppCompatTextView timeText;
    /**
     * Model shown by the row; it starts null until a subclass assigns it.
     */
    protected ActivityListItem item;

    protected ActivityListItemBinding(Object bindingComponent, View root, int localFieldCount, GlideImageView avatar,
                                      ImageView badge, LinearLayout contentContainer, LinearLayout container, RelativeLayout layout,
                                      ImageView icon, CardView card, ImageView thumbnail, View divider, AppCompatTextView titleText,
                                      ImageView statusIcon, AppCompatTextView timeText) {
        // Must run before the view fields are set: ViewDataBinding records the root view and sizes
        // its listener array from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.contentContainer = contentContainer;
        this.thumbnail = thumbnail;
        this.divider = divider;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
    }
}
