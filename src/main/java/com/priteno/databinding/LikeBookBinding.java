/*
 * Abstract holder for a like-book layout. The constructor keeps five of its twelve views as public
 * fields, and subclasses implement setViewModel to take a LikeBookVM. The LinearLayout, both Space
 * views, both image views and the two plain TextViews are accepted but not stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.LikeBookVM;
import com.priteno.views.DisabledRecyclerView;
import com.priteno.views.GlowButton;

public abstract class LikeBookBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final GlowButton likeButton;
    @NonNull
    public final DisabledRecyclerView recyclerView;
    /**
     * Sits beside the view fields for subclasses to read; this class never assigns it.
     */
    protected LikeBookVM viewModel;
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final AppCompatTextView title;

    protected LikeBookBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, LinearLayout linearLayout, GlowButton glowButton, AppCompatImageView appCompatImageView, Space space, Space space2, CardView cardView2, DisabledRecyclerView disabledRecyclerView, AppCompatImageView appCompatImageView2, TextView textView, Chronometer chronometer, TextView textView2) {
        // The int goes to ViewDataBinding as the number of observable slots this binding can
        // track.
        super(obj, view, i);
        this.title = appCompatTextView;
        this.likeButton = glowButton;
        this.cardView = cardView2;
        this.recyclerView = disabledRecyclerView;
        this.timer = chronometer;
    }

    /**
     * The only abstract method here; each concrete binding supplies how the model is stored.
     */
    public abstract void setViewModel(LikeBookVM likeBookVM);
}
