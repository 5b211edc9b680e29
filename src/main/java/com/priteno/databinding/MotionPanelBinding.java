/*
 * Abstract data-binding base for a panel laid out in a MotionLayout, exposing title, subtitle and
 * action text views and a content frame, plus a PhotoVerifyViewModel slot for subclasses to
 * assign.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PhotoVerifyViewModel;

public abstract class MotionPanelBinding extends ViewDataBinding {
    protected PhotoVerifyViewModel viewModel;

    /**
     * Nine views are passed in but only four are kept; the third text view, the LinearLayout, the
     * second FrameLayout, the MotionLayout and view2 are dropped, and contentFrame comes from the
     * first FrameLayout.
     */
    protected MotionPanelBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LinearLayout linearLayout, FrameLayout frameLayout, AppCompatTextView appCompatTextView4, FrameLayout frameLayout2, MotionLayout motionLayout, View view2) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.contentFrame = frameLayout;
        this.actionText = appCompatTextView4;
    }

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;
}
