/*
 * Abstract data-binding base that exposes a ConstraintLayout container and a title text. A
 * protected SpinProgressItem is kept for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.spin.SpinProgressItem;

public abstract class SpinProgressBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;
    protected SpinProgressItem spinItem;
    /**
     * Subclasses pass frame, title, image and container in that order. Only title and container
     * are reachable through public fields.
     */
    protected SpinProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, TextView title, ImageView image, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
    }
}
