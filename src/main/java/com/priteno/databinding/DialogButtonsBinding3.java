/*
 * Declares an abstract layout binding for a pair of text buttons inside a frame. It exposes the
 * frame and both text views as public fields. The setters for the two click listeners and the
 * active flag are left to subclasses, with protected fields available to hold those values.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding3 extends ViewDataBinding {

    protected boolean active;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

    protected DialogButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout container, LinearLayout divider, TextView boost30Description,
                                  TextView boost30Title, TextView primaryText, TextView secondaryText,
                                  View showMoreOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the views passed in, only the frame and the two text views are kept as fields.
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setPrimaryClickListener(View.OnClickListener listener);

    public abstract void setSecondaryClickListener(View.OnClickListener listener);

    public abstract void setActive(boolean active);
}
