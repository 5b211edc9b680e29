/*
 * Abstract holder for a header layout's views and its AiAssistantViewModel, filled in by a
 * subclass constructor. Of the nine views passed in, only six are kept as fields. The second
 * FrameLayout, the plain View and the LinearLayout are accepted but not stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.AiAssistantViewModel;
import com.priteno.views.GradientTextView;

public abstract class GradientHeaderBinding extends ViewDataBinding {
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * This class has no setter, so subclasses set and read this field.
     */
    protected AiAssistantViewModel viewModel;

    protected GradientHeaderBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, View view2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, GradientTextView gradientTextView) {
        // The int goes to ViewDataBinding as the number of observable slots this binding can
        // track.
        super(obj, view, i);
        this.root = frameLayout;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.gradientText = gradientTextView;
    }
}
