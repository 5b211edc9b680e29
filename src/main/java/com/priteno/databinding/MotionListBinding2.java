/*
 * Abstract binding for a list screen with a title, a subtitle, a RecyclerView, an action text and
 * a footer frame, and a PetsViewModel slot for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.PetsViewModel;

public abstract class MotionListBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    protected PetsViewModel viewModel;

    /**
     * Stores six of the ten views. The close button, the MotionLayout menu sheet, the subtitle
     * layout and the hint view are accepted but not kept in fields, so code that needs them must
     * look them up from the root.
     */
    protected MotionListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, AppCompatTextView titleView, AppCompatImageView closeButton, MotionLayout menuSheet, AppCompatTextView subtitleView, LinearLayout subtitleLayout, RecyclerView recyclerView, AppCompatTextView actionView, AppCompatTextView hintView, FrameLayout footerFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.actionView = actionView;
        this.footerFrame = footerFrame;
    }
}
