/*
 * Exposes a single FrameLayout from an inflated layout and offers a static inflate helper that
 * builds the matching binding through DataBindingUtil.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Inflates the layout with DataBindingUtil and no binding component; the new views are added
     * to root only when attachToRoot is true.
     */
    public static FrameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.lb_ads_banner_layout, root, attachToRoot, null);
    }
}
