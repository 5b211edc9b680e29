/*
 * Abstract data-binding holder for a photo tile that exposes a container RelativeLayout, a text
 * view and a field named imageView. That field holds a GradientRoundedBackgroundLayout rather than
 * an ImageView, so callers get that layout type.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GradientRoundedBackgroundLayout;

public abstract class PhotoTileBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final GradientRoundedBackgroundLayout imageView;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The LinearLayout argument is passed through the signature but not assigned; the other three
     * views map to the fields by type.
     */
    protected PhotoTileBinding(Object obj, View view, int i, GradientRoundedBackgroundLayout gradientRoundedBackgroundLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.imageView = gradientRoundedBackgroundLayout;
        this.containerLayout = relativeLayout;
        this.textView = appCompatTextView;
    }
}
