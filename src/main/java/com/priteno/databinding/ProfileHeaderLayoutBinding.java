/*
 * Abstract binding for a header layout that stores the title, subtitle and container out of the
 * fourteen views it receives, and requires subclasses to implement setViewModel for a
 * NameDialogViewModel.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.NameDialogViewModel;

public abstract class ProfileHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final FrameLayout containerView;

    /**
     * Null until assigned; setViewModel below is the declared way to supply it.
     */
    protected NameDialogViewModel viewModel;

    protected ProfileHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftShapeView, AppCompatImageView leftIconView, AppCompatImageView rightShapeView, AppCompatImageView rightIconView, AppCompatTextView reelsLabel, AppCompatTextView reelsCountLabel, AppCompatTextView titleView, AppCompatTextView subtitleView, FrameLayout containerView, FrameLayout leftContainer, FrameLayout rightContainer, LinearLayout onlineContainer, LinearLayout boostsContainer, AppCompatImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerView = containerView;
    }

    /**
     * Abstract, so callers holding this base type can still set the model, while each concrete
     * binding decides how the flags are marked and the rebind is requested.
     */
    public abstract void setViewModel(NameDialogViewModel viewModel);
}
