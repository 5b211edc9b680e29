/*
 * Abstract data-binding base for a layout holding a Lottie animation, a title, an icon, a
 * subtitle, a message and a divider, plus a static inflate helper. The constructor keeps those six
 * views as public final fields so callers can reach them directly.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderOverlayBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieLoader;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;

    /**
     * Parameter order must match the view slots that the concrete binding supplies. imageView and
     * iconImage share a type, so passing them swapped still compiles but binds the wrong views.
     */
    protected LoaderOverlayBinding(Object object, View root, int localFieldCount, LottieAnimationView lottieLoader, AppCompatTextView titleText, AppCompatImageView imageView, RelativeLayout relativeLayout, AppCompatImageView iconImage, AppCompatTextView subtitleText, LinearLayout linearLayout, TextView messageText, View divider) {
        super(object, root, localFieldCount);
        this.lottieLoader = lottieLoader;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.divider = divider;
    }

    @NonNull
    public static LoaderOverlayBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingComponent defaultValue = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates R.layout.blind_dates_tooltip with attachToParent set to true, so the new root
        // is added to viewGroup at once; the cast requires that layout's binding to be this type.
        return (LoaderOverlayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.blind_dates_tooltip, viewGroup, true, defaultValue);
    }
}
