/*
 * Holds the container frame, the label text view and a SuperLikeLimitViewModel variable for
 * concrete bindings of a framed label layout.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SuperLikeLimitViewModel;

public abstract class FrameTextBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView label;
    // variables
    protected SuperLikeLimitViewModel viewModel;

    protected FrameTextBinding4(Object bindingComponent, View root, int localFieldCount
        , FrameLayout labelParent
        , FrameLayout container
        , AppCompatTextView countText
        , AppCompatTextView label
        ) {
        // The binding component, root and observable slot count go to ViewDataBinding before the
        // view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }
}
