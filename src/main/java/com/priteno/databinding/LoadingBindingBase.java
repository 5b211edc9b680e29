/*
 * Abstract data-binding base for a loading screen tied to a LimitedOfferViewModel. It exposes the
 * caption and action texts, content frame, progress bar and header layout as public final fields.
 * A generated subclass supplies these views through the constructor and binds the model kept in
 * viewModel.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.payment.LimitedOfferViewModel;

public abstract class LoadingBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Protected so a subclass setter can assign it; it is null until then.
     */
    protected LimitedOfferViewModel viewModel;
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Views arrive from the subclass's mapBindings result; i is ViewDataBinding's local field
     * count, passed through unchanged.
     */
    protected LoadingBindingBase(Object obj, View view, int i, AppCompatImageView iconImage, AppCompatTextView captionText, FrameLayout contentFrame, View divider, LinearLayout buttonsPanel, AppCompatImageView closeButton, RelativeLayout headerLayout, AppCompatTextView actionText, ProgressBar progressBar, AppCompatTextView footerText) {
        super(obj, view, i);

        this.captionText = captionText;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;

        this.actionText = actionText;
        this.progressBar = progressBar;
    }
}
