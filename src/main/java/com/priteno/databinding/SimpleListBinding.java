/*
 * Abstract data-binding base for a list layout that keeps only the container and label views, plus
 * a protected DismissibleViewModel slot.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.DismissibleViewModel;

public abstract class SimpleListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    protected DismissibleViewModel viewModel;

    /**
     * Of the six views passed in, only container and the fifth argument, label, are stored. The
     * rest are not kept.
     */
    protected SimpleListBinding(Object mComponent, View mRoot, int mLocalFieldId, ImageView imageView, LinearLayout container, TextView orText, TextView textView, TextView label, TextView textView1) {
        super(mComponent, mRoot, mLocalFieldId);
        this.container = container;
        this.label = label;
    }
}
