/*
 * Abstract data-binding holder for a status row that exposes a label text view and a content
 * linear layout and holds a status string for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView labelView;
    protected String status;

    protected ItemStatusBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.labelView = appCompatTextView;
        this.contentLayout = linearLayout;
    }
}
