/*
 * Declares the bound views of a badge layout with a gradient rounded background and inflates it.
 * inflate() passes the layout resource to the data-binding inflater, which returns the concrete
 * binding, and that binding's constructor keeps five of the passed views in public fields.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GradientRoundedBackgroundLayout;

public abstract class GradientBadgeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final GradientRoundedBackgroundLayout gradientLayout;
    @NonNull
    public final AppCompatImageView primaryImage;
    @NonNull
    public final AppCompatImageView secondaryImage;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Fields are filled by parameter position; the image view in the second slot becomes
     * primaryImage and the one in the fourth becomes secondaryImage.
     */
    protected GradientBadgeBinding(Object bindingitem, View root, int rebind, GradientRoundedBackgroundLayout gradientRoundedBackgroundLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatImageView appCompatImageView2, View view, AppCompatTextView appCompatTextView, RelativeLayout container, AppCompatTextView titleText) {
        super(bindingitem, root, rebind);
        this.gradientLayout = gradientRoundedBackgroundLayout;
        this.primaryImage = appCompatImageView;
        this.secondaryImage = appCompatImageView2;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static GradientBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The value is read but not used; no binding component is passed on.
        androidx.databinding.DataBindingComponent componentFlag = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The true flag attaches the inflated view to parent, and the null argument means no
        // DataBindingComponent is used.
        return inflateInternal(inflater, R.layout.layout_relationship_info, parent, true, null);
    }
}
