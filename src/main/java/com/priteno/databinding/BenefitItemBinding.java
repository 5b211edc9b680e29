/*
 * Abstract data-binding holder for a benefit card. The constructor receives the card's views from
 * the inflated layout and keeps fifteen of them as public final fields: title and subtitle text,
 * side icons and images, three text lines, containers, dividers, the photo and the footer. A
 * protected field holds the BenefitItem the layout binds to.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.BenefitItem;
import com.priteno.views.GlideImageView;

public abstract class BenefitItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final GlideImageView leftImage;

    @NonNull
    public final GlideImageView rightImage;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final GlideImageView photoView;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Model read by the layout's bindings. Java leaves it null until a value is assigned.
     */
    protected BenefitItem mBenefitItem;

    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the
     * inflated root and the number of observable local fields the concrete binding tracks. Each
     * kept view is assigned once here, which lets the fields be final.
     */
    protected BenefitItemBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, FrameLayout topContainer, FrameLayout leftTopContainer, FrameLayout rightTopContainer, GlideImageView leftImage, GlideImageView rightImage, LinearLayout headerContainer, LinearLayout leftContainer, LinearLayout middleContainer, LinearLayout rightContainer, View leftDivider, View rightDivider, LottieAnimationView lottieView, GlideImageView photoView, LinearLayout footerContainer) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.photoView = photoView;
        this.footerContainer = footerContainer;
    }

}
