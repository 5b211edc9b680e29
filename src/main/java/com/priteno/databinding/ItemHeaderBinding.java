/*
 * Abstract binding for an item layout that keeps six of the views passed to it and declares three
 * bindable variables: an offset, a limit and a StoryMotivationListener, whose setters a concrete
 * subclass implements. inflate builds an instance from the layout resource through
 * DataBindingUtil.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.LikeBookAdapter;

public abstract class ItemHeaderBinding extends ViewDataBinding  {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView actionView;
    /**
     * All three variables are nullable, so a subclass's binding code must handle an offset, limit
     * or listener that was never set.
     */
    @Nullable
    protected Integer mOffset;
    @Nullable
    protected Integer mLimit;
    @Nullable
    protected LikeBookAdapter.StoryMotivationListener mAdapterItem;

    /**
     * Receives eleven views but keeps only six as final fields; the super call records the root
     * and how many observable fields the subclass tracks.
     */
    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootLayout
        , AppCompatImageView calendarView
        , AppCompatTextView titleView
        , AppCompatImageButton nextView
        , AppCompatImageView iconView
        , AppCompatTextView subtitleView
        , CardView photoCard
        , ConstraintLayout contentLayout
        , ConstraintLayout cardLayout
        , AppCompatTextView actionView
        , AppCompatTextView emptyDate) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
    }

    public abstract void setOffset(@Nullable Integer offset);

    public abstract void setAdapterItem(@Nullable LikeBookAdapter.StoryMotivationListener adapterItem);

    public abstract void setLimit(@Nullable Integer limit);

    public static ItemHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent and forwards root and attachToRoot unchanged. With a null
        // root, LayoutInflater ignores the layout parameters of the inflated root element.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.likebook_story_motivation_layout, root, attachToRoot, null);
    }
}
