/*
 * Keeps the views of a registration step layout as public final fields for a subclass bound to a
 * RegistrationViewModel. The constructor forwards the binding component, the root and the
 * observable slot count to ViewDataBinding and stores five of the passed views. viewModel stays
 * null until a subclass assigns it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.RegistrationViewModel;
import com.priteno.views.RegistrationAnimationView;
import com.priteno.views.indicators.StableSelectionIndicatorView;

public abstract class RegistrationStepBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final StableSelectionIndicatorView indicatorView;
    @NonNull
    public final RegistrationAnimationView animationView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RelativeLayout container;
    protected RegistrationViewModel viewModel;

    /**
     * Field root holds the FrameLayout argument, while the _root view goes only to
     * ViewDataBinding. The views are stored in the order the arguments arrive, so callers must
     * pass them in that order.
     */
    protected RegistrationStepBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, StableSelectionIndicatorView stableSelectionIndicatorView, RegistrationAnimationView registrationAnimationView, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = frameLayout;
        this.indicatorView = stableSelectionIndicatorView;
        this.animationView = registrationAnimationView;
        this.imageView = appCompatImageView;
        this.container = relativeLayout;
    }
}
