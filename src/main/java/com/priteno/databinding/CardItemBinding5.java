/*
 * Abstract binding for a card layout that keeps its image, container and title views as public
 * final fields, plus a protected StoryReactionViewModel slot that subclasses set and bind from.
 * Construction only stores the views and runs no binding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoryReactionViewModel;

public abstract class CardItemBinding5 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView titleView;

    protected StoryReactionViewModel viewModel;

    protected CardItemBinding5(Object obj, View view, int i, CardView cardView, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.container = relativeLayout;
        this.titleView = appCompatTextView;
    }
}
