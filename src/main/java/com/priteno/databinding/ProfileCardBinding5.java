/*
 * Abstract data-binding base for a profile card. It exposes eleven view references as final
 * fields, and keeps a ProfileItemViewModel and a Boolean flag as protected variables for a
 * concrete binding subclass to bind.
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
import com.priteno.viewmodels.ProfileItemViewModel;
import com.priteno.views.ActivityScreenNameView;
import com.priteno.views.GlideImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileCardBinding5 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final LinearLayout centerPanel;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    /**
     * Not assigned in this class; only a subclass sets it, and the same holds for enabledFlag.
     */
    protected ProfileItemViewModel viewModel;
    protected Boolean enabledFlag;
    @NonNull
    public final GlideImageView photo;
    @NonNull
    public final ActivityScreenNameView screenName;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Seventeen views come in and eleven are stored under matching names. iconAction1,
     * iconAction2, contentLayout, leftDecorationPanel, card and main are accepted but not kept, so
     * they cannot be reached through this class.
     */
    protected ProfileCardBinding5(Object bindingComponent, View root, int localFieldCount, ActivityScreenNameView screenName, AppCompatImageView icon, AppCompatImageView iconAction1, AppCompatImageView iconAction2, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView infoText, FrameLayout contentLayout, GlideImageView photo, LinearLayout leftPanel, LinearLayout leftDecorationPanel, LinearLayout centerPanel, LinearLayout rightPanel, MaterialCardView card, AppCompatImageView badge, FrameLayout main, LottieAnimationView animation) {
        super(bindingComponent, root, localFieldCount);
        this.screenName = screenName;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.photo = photo;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.badge = badge;
        this.animation = animation;
    }
}
