/*
 * Abstract binding for a registration layout. It holds five of the layout's views and a protected
 * RegistrationViewModel. The static inflate creates the concrete binding from
 * registration_gender_fragment.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.RegistrationViewModel;

public abstract class MotionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    protected RegistrationViewModel viewModel;

    /**
     * Views are matched by position: the first text view becomes titleView, the third becomes
     * subtitleView, the first image view becomes iconView and the second becomes closeIcon. The
     * layouts and the remaining text views are not kept.
     */
    protected MotionFragmentBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, MotionLayout motionLayout, LinearLayout linearLayout3, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, FrameLayout frameLayout, AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.iconView = appCompatImageView;
        this.subtitleView = appCompatTextView3;
        this.container = frameLayout;
        this.closeIcon = appCompatImageView2;
    }

    @NonNull
    public static MotionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Looks up the default component on every call, so one installed through
        // DataBindingUtil.setDefaultComponent beforehand is used.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, not attached, and the default binding component.
        return (MotionFragmentBinding) inflateInternal(layoutInflater, R.layout.registration_gender_fragment, null, false, defaultComponent);
    }
}
