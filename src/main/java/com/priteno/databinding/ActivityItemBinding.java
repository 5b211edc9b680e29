/*
 * Holds the views of one list row for an activity item (an avatar, a container, a divider, and
 * title and subtitle text) together with the item that row shows. The class is abstract, so a
 * subclass is what gets inflated and fills these views from the item.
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

public abstract class ActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    /**
     * Row data. It is protected and has no setter here, so only a subclass reads or writes it; it
     * stays null until one does.
     */
    protected ActivityListItem item;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    protected ActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, GlideImageView avatar2, LinearLayout container2, LinearLayout infoContainer, RelativeLayout statusContainer, ImageView statusIcon, CardView statusCircleView, View divider2, AppCompatTextView titleText2, AppCompatTextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar2;
        this.container = container2;
        this.divider = divider2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
