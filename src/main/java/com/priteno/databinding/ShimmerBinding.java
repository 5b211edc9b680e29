/*
 * Exposes the shimmer layout of a placeholder row as its one public field, through which callers
 * reach the shimmer effect. There are no data variables to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout nameHelperView2, ShimmerFrameLayout shimmerLayout2, View titleText2, View titleText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout2;
    }
}
