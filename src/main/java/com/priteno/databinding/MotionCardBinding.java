/*
 * Abstract data-binding base for a MotionLayout card that exposes eight of its views as public
 * final fields, with a protected GenderViewModel slot for subclasses. The constructor hands the
 * component, root and observable field count to ViewDataBinding, then stores the views it keeps.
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

import com.priteno.viewmodels.GenderViewModel;

public abstract class MotionCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView imageOverlay;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView buttonView;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass does.
     */
    protected GenderViewModel viewModel;

    /**
     * The kept views are stored under their own parameter names. The two button layouts, the
     * container, the image layout, the back image and the message view arrive as arguments, but no
     * field here holds them.
     */
    protected MotionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout, LinearLayout buttonOverlay, MotionLayout container, LinearLayout imageLayout, AppCompatImageView backImage, AppCompatTextView contentView, AppCompatImageView closeButton, AppCompatTextView imageOverlay, AppCompatTextView messageView, AppCompatTextView titleView, AppCompatTextView buttonView, FrameLayout containerFrame, AppCompatTextView footerView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.closeButton = closeButton;
        this.imageOverlay = imageOverlay;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.containerFrame = containerFrame;
        this.footerView = footerView;
        this.iconView = iconView;
    }
}
