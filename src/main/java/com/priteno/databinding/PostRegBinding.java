/*
 * Abstract data-binding base that exposes a container, a divider, a PostRegAnimationView and a
 * StableSelectionIndicatorView. A protected PostRegViewModel is kept for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PostRegViewModel;
import com.priteno.views.PostRegAnimationView;
import com.priteno.views.indicators.StableSelectionIndicatorView;

public abstract class PostRegBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final PostRegAnimationView animation;
    @NonNull
    public final StableSelectionIndicatorView indicator;
    protected PostRegViewModel viewModel;
    /**
     * Arguments are positional in the order indicator, animation, container, divider, which
     * differs from the field declaration order. Subclasses must match this sequence.
     */
    protected PostRegBinding(Object _bindingComponent, View _root, int _localFieldCount, StableSelectionIndicatorView indicator, PostRegAnimationView animation, FrameLayout container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.animation = animation;
        this.container = container;
        this.divider = divider;
    }
}
