/*
 * Abstract data-binding base for an avatar dialog layout: a subclass passes the inflated views to
 * the constructor, and the root LinearLayout is exposed as a public field for callers.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogAvatarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected DialogAvatarBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatButton appCompatButton, ShapeableImageView shapeableImageView, FrameLayout frameLayout, LinearLayout linearLayout, AppCompatTextView appCompatTextView4) {
        // The binding component, the root view and the count of local observable fields go to
        // ViewDataBinding.
        super(obj, view, i);
        this.rootLayout = linearLayout;
    }
}
