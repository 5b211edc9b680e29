/*
 * Abstract binding for a dialog that keeps five of its frames and an ActionDialogViewModel slot
 * for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.dialog.ActionDialogViewModel;

public abstract class DialogFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout centerFrame;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final FrameLayout topFrame;
    protected ActionDialogViewModel viewModel;

    /**
     * Of the twenty view arguments, only the four edge frames and actionFrame are stored.
     * actionFrame is exposed as centerFrame, and the remaining views are accepted but not kept, so
     * callers reach them only through the layout root.
     */
    protected DialogFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine2, AppCompatImageView photoView, AppCompatImageView iconView, AppCompatTextView controlsView, AppCompatTextView titleRightView, AppCompatTextView titleLeftView, AppCompatTextView messageView, AppCompatTextView closeView, FrameLayout leftFrame, FrameLayout rightFrame, FrameLayout topFrame, FrameLayout bottomFrame, LinearLayout containerLayout, RelativeLayout layoutView, View teaserTopLine, View teaserBottomLine, AppCompatTextView checkApplyView, FrameLayout actionFrame, AppCompatImageView actionIconView, AppCompatTextView actionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.centerFrame = actionFrame;
    }
}
