/*
 * Base for a checkable list row. It holds non-null references to a check box, a label, a
 * container, a photo view and a divider, plus a MediaClip view model field that subclasses fill
 * in.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;
import com.priteno.viewmodels.MediaClip;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox mCheckBox;
    @NonNull
    public final AppCompatTextView mLabel;
    @NonNull
    public final FrameLayout mContainer;
    @NonNull
    public final GlideImageView mPhoto;
    @NonNull
    public final View mDivider;

    protected MediaClip viewModel;
/**
 * Subclasses must pass the views in this order, with the label before the check box, which differs
 * from the field declaration order.
 */
protected CheckableItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView mLabel
        , AppCompatCheckBox mCheckBox
        , FrameLayout mContainer
        , GlideImageView mPhoto
        , View mDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLabel = mLabel;
        this.mCheckBox = mCheckBox;
        this.mContainer = mContainer;
        this.mPhoto = mPhoto;
        this.mDivider = mDivider;
    }
}
