/*
 * Keeps the views of a profile-name card layout as public final fields for a subclass bound to a
 * ProfileNameViewModel. The constructor forwards the binding component, the root and the
 * observable slot count to ViewDataBinding and stores six of the passed views. viewModel stays
 * null until a subclass assigns it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ProfileNameViewModel;
import com.priteno.views.GlideImageView;

public abstract class ImageCardBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView footerText;
    protected ProfileNameViewModel viewModel;

    /**
     * The parameters arrive in layout slot order. The fields take composingStatus,
     * composingStatus2, composingStatus5, composingStatus6, composingStatus8 and
     * composingStatus10, so a change to the argument order changes which widget each field holds.
     */
    protected ImageCardBinding3(Object bindingComponent, View root_, int localFieldId, FrameLayout actionLayout, LinearLayout bottomActionLayout, CardView bottomActionLayout2, AppCompatImageView cardToggle, AppCompatImageView cardToggle2, AppCompatTextView composingStatus, AppCompatTextView composingStatus2, AppCompatTextView composingStatus3, FrameLayout composingStatus4, GlideImageView composingStatus5, LinearLayout composingStatus6, LinearLayout composingStatus7, LottieAnimationView composingStatus8, LinearLayout composingStatus9, AppCompatTextView composingStatus10) {
        super(bindingComponent, root_, localFieldId);
        this.titleText = composingStatus;
        this.subtitleText = composingStatus2;
        this.imageView = composingStatus5;
        this.container = composingStatus6;
        this.animationView = composingStatus8;
        this.footerText = composingStatus10;
    }
}
