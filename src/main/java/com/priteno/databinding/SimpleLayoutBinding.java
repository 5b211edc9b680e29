/*
 * Exposes the layout's LinearLayout as contentLayout to subclasses and callers; all binding logic
 * is left to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GradientTextView;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The layout is the first view argument; i goes to ViewDataBinding as the observable field
     * count.
     */
    protected SimpleLayoutBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatImageView appCompatImageView, GradientTextView gradientTextView) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
    }
}
