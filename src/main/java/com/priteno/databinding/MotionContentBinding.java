/*
 * Holds six view references from an inflated layout, plus a LocationViewModel2 slot, as final and
 * protected fields for a concrete binding subclass to use.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.LocationViewModel2;

public abstract class MotionContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView messageText;
    /**
     * Not assigned by this class; only a subclass sets it.
     */
    protected LocationViewModel2 viewModel;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Twelve views come in and only six are stored. The parameter names do not match the fields
     * they feed: for example, buildVersionTitle becomes titleText and backButton becomes
     * imageView. The MotionLayout, backContent, backText, buildVersionText, backLayout and
     * headerLayout are not kept.
     */
    protected MotionContentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView buildVersionTitle, MotionLayout backMovement, LinearLayout backContent, AppCompatTextView backImageButton, AppCompatTextView backText, AppCompatTextView buildVersionText, FrameLayout backImage, ImageView backLayout, ImageView backButton, LinearLayout buildDataLayout, TextView buildDataTitle, LinearLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = buildVersionTitle;
        this.subtitleText = backImageButton;
        this.container = backImage;
        this.imageView = backButton;
        this.contentLayout = buildDataLayout;
        this.messageText = buildDataTitle;
    }
}
