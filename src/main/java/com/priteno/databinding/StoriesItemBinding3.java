/*
 * Collects typed references to the views of a row layout, including two avatar views, several text
 * and icon views, a check box and nested containers, along with a ChatListItemViewModel2 field for
 * subclasses. The constructor receives views by position and chooses which argument each field
 * keeps. Because of this, argument order, not type, decides which view a field names.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatListItemViewModel2;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesItemBinding3 extends ViewDataBinding {
    @NonNull
    public final StoriesAvatarView avatar;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final StoriesAvatarView secondAvatar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView timeText;
    protected ChatListItemViewModel2 viewModel;
    @NonNull
    public final ImageView badge;
    /**
     * Typed as plain View, so it can hold whatever view type the layout puts there.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout overlay;

    /**
     * Where a type repeats, each field takes a specific occurrence. container is the second
     * LinearLayout and footer the third. secondAvatar, overlay and subtitle take the second of
     * their type, timeText is the third TextView, and icon is the third AppCompatImageView.
     */
    protected StoriesItemBinding3(Object obj, View view, int i, StoriesAvatarView storiesAvatarView, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, StoriesAvatarView storiesAvatarView2, View view2, AppCompatCheckBox appCompatCheckBox, LinearLayout linearLayout2, CompactListBinding compactListBinding, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView3, LinearLayout linearLayout3, LinearLayout linearLayout4, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.avatar = storiesAvatarView;
        this.nameText = textView;
        this.iconLeft = appCompatImageView;
        this.iconRight = appCompatImageView2;
        this.frame = frameLayout;
        this.badge = imageView;
        this.secondAvatar = storiesAvatarView2;
        this.divider = view2;
        this.checkBox = appCompatCheckBox;
        this.container = linearLayout2;
        this.subtitle = textView2;
        this.timeText = textView3;
        this.icon = appCompatImageView3;
        this.footer = linearLayout3;
        this.overlay = frameLayout2;
    }
}
