/*
 * Declares a profile photo panel layout with a header, an icon, a scrollable content column and an
 * outer frame, and a protected slot for the ProfilePhotoViewModel that a generated subclass binds.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfilePhotoViewModel;
import com.priteno.views.GradientTextView;

public abstract class ScrollPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * Set by the subclass; nothing here reads it.
     */
    protected ProfilePhotoViewModel viewModel;

    /**
     * Only the container, icon, content and header are kept; the image view, hint views, scroll
     * view and text view arguments are passed in but not stored.
     */
    protected ScrollPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AppCompatImageView icon, AppCompatImageView imageView, FrameLayout flHint, GradientTextView gtHint, LinearLayout content, NestedScrollView scrollView, RelativeLayout header, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.content = content;
        this.header = header;
    }
}
