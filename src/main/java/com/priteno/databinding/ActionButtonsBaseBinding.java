/*
 * Holds the view references and the view model slot of one data-binding layout, and leaves the
 * binding work to a subclass. ViewDataBinding's abstract methods are not implemented here, so a
 * concrete subclass finds the views, passes them up through the constructor and runs the
 * rebinding. Every view field is final and assigned once, so it refers to the same view for the
 * binding's whole life.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PhotoEditViewModel;
import com.priteno.views.GlideImageView;

/**
 * Base binding of the photo edit popup (edit_photo_popup): the photo, its action buttons and
 * labels, bound to a PhotoEditViewModel.
 */
public abstract class ActionButtonsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonCenter;

    @NonNull
    public final GlideImageView image;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView cancelLabel;

    @NonNull
    public final TextView rewindButton;

    @NonNull
    public final TextView passButton;

    @NonNull
    public final TextView superLikeLabel;

    /**
     * These four fields are typed as plain View, so code using them gets only View methods unless
     * it casts.
     */
    @NonNull
    public final View likeButton;

    @NonNull
    public final View rewindIcon;

    @NonNull
    public final View passIcon;

    @NonNull
    public final View viewGradient;

    @NonNull
    public final FrameLayout topButtonsLayout;

    /**
     * No method here assigns this field. A subclass or same-package code must store the bound
     * PhotoEditViewModel.
     */
    protected PhotoEditViewModel viewModel;

    /**
     * Arguments are stored in parameter order without checks. Several share the TextView or View
     * type, so a swapped pair still compiles and fills the wrong field.
     */
    protected ActionButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout buttonCenter, GlideImageView image, RelativeLayout container, TextView cancelButton, TextView cancelLabel, TextView rewindButton, TextView passButton, TextView superLikeLabel, View likeButton, View rewindIcon, View passIcon, View viewGradient, FrameLayout topButtonsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCenter = buttonCenter;
        this.image = image;
        this.container = container;
        this.cancelButton = cancelButton;
        this.cancelLabel = cancelLabel;
        this.rewindButton = rewindButton;
        this.passButton = passButton;
        this.superLikeLabel = superLikeLabel;
        this.likeButton = likeButton;
        this.rewindIcon = rewindIcon;
        this.passIcon = passIcon;
        this.viewGradient = viewGradient;
        this.topButtonsLayout = topButtonsLayout;
    }
}
