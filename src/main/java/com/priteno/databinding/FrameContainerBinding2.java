/*
 * Abstract binding holder with a single view, the frame layout the constructor stores as
 * mainNavFragmentContainer, public and final so callers can place content into it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainNavFragmentContainer;

    protected FrameContainerBinding2(Object component, View root, int localFieldCount,
                                     FrameLayout mainNavFragmentContainer) {
        super(component, root, localFieldCount);
        this.mainNavFragmentContainer = mainNavFragmentContainer;
    }

}
