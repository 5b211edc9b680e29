/*
 * Abstract binding base for a like book card. It keeps five of the views its constructor receives
 * as public fields and leaves binding a LikeBookVM to subclasses through setViewModel.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LikeBookBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionTextView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.priteno.views.DisabledRecyclerView disabledRecyclerView;
    @NonNull
    public final android.widget.TextView captionTextView;
    @NonNull
    public final android.widget.TextView detailTextView;
    // variables
    protected com.priteno.viewmodels.LikeBookVM mViewModel;

    /**
     * actions, addPages, addPagesBG, downloadIcon and onlineStatusUser are accepted but not
     * stored.
     */
    protected LikeBookBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actionTextView
        , android.widget.LinearLayout actions, android.view.View addPages
        , android.view.View addPagesBG, androidx.cardview.widget.CardView cardView
        , com.priteno.views.DisabledRecyclerView disabledRecyclerView
        , android.widget.TextView captionTextView, androidx.appcompat.widget.AppCompatImageView downloadIcon
        , android.widget.TextView likeAmount, android.widget.TextView onlineStatusUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTextView = actionTextView;
        this.cardView = cardView;
        this.disabledRecyclerView = disabledRecyclerView;
        this.captionTextView = captionTextView;
        // detailTextView holds the view passed as likeAmount, so code that reads detailTextView
        // gets that view.
        this.detailTextView = likeAmount;
    }
    public abstract void setViewModel(com.priteno.viewmodels.LikeBookVM ViewModel);
}
