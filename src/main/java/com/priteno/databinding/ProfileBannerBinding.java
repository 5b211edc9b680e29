/*
 * Holds a typed reference to a profile banner's gradient progress bar, plus a protected data slot
 * for the banner model. The base ViewDataBinding constructor runs before the bar is stored.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.OwnProfileFilledBannerData;
import com.priteno.views.GradientProgressBar;

public abstract class ProfileBannerBinding extends ViewDataBinding {
    protected OwnProfileFilledBannerData data;
    @NonNull
    public final GradientProgressBar progressBar;

    protected ProfileBannerBinding(Object component, View root, int localFieldCount, GradientProgressBar progressBar) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
