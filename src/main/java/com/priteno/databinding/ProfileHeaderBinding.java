/*
 * Abstract binding for a header with an icon, a title and a frame for a badge, with a static
 * inflate helper for its layout.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout badgeContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Keeps all four views; this layout has no view model slot.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, FrameLayout badgeContainer, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.badgeContainer = badgeContainer;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No parent is passed, so there is nothing to attach the root to even though the flag is
        // true; the caller must place the returned root itself.
        return (ProfileHeaderBinding) inflateInternal(inflater, R.layout.profile_header, null, true, null);
    }
}
