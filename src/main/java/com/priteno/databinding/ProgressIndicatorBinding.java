/*
 * Abstract data-binding base for a progress indicator item. It keeps the ProgressBar, holds a
 * ProgressIndicatorView.ProgressItem state, and can bind an already inflated view to its layout.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.indicators.ProgressIndicatorView;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    protected ProgressIndicatorView.ProgressItem progressState;

    protected ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ProgressBar progressBar) {

        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public static ProgressIndicatorBinding bind(@NonNull View rootView) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves the binding for rootView against this layout id with a null component and casts
        // it, which assumes rootView was inflated from this layout.
        return (ProgressIndicatorBinding) ViewDataBinding.bind(null, rootView, R.layout.item_indicator_progress);
    }

    /**
     * Abstract, so the concrete subclass decides how the state is stored and applied to the bar.
     */
    public abstract void setProgressState(ProgressIndicatorView.ProgressItem progressState);
}
