/*
 * Holds a title text, a content LinearLayout and a RecyclerView of a list layout as public fields,
 * with a LikeBookViewModel2 slot that subclasses fill through setViewModel.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.views.GradientTextView;

public abstract class GradientListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not set by the constructor, so it stays null until a subclass stores a model.
     */
    protected LikeBookViewModel2 viewModel;

    protected GradientListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, LinearLayout contentLayout, RecyclerView recyclerView, GradientTextView textView) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LikeBookViewModel2 viewModel);
}
