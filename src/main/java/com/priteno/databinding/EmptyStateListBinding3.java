/*
 * Holds typed references to the views of a list screen with an empty state, a progress layout,
 * header texts and footer and content containers, so a subclass can reach each view directly
 * without lookups. The constructor forwards the binding component, root view and local field count
 * to ViewDataBinding, then stores each view in the final field of the same name; the view model
 * field starts as null.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ArchiveViewModel;
import com.priteno.views.EmptyStateView;

public abstract class EmptyStateListBinding3 extends ViewDataBinding {

    /**
     * Each view argument is assigned to the field with its own name, so the argument order must
     * match that of the caller that supplies the resolved views.
     */
    protected EmptyStateListBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ,  @NonNull AppCompatImageView backIcon
    , @NonNull AppCompatImageView backButton,  @NonNull AppCompatTextView subtitleText,
    @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView actionText, @NonNull EmptyStateView emptyStateView, 
    @NonNull FrameLayout contentContainer, @NonNull FrameLayout footerContainer, @NonNull LinearLayout layout, @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionText = actionText;
        this.emptyStateView = emptyStateView;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.layout = layout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final AppCompatImageView backIcon;
    /**
     * Starts as null, so any code that reads it must handle the unbound case until a view model is
     * assigned.
     */
    protected ArchiveViewModel viewModel = null;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final EmptyStateView emptyStateView;

    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final LinearLayout layout;
}
