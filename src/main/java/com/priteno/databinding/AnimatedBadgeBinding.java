/*
 * Holds typed references to a badge layout's title text, Lottie animation view and container so
 * that a data binding subclass can reach them. The base ViewDataBinding constructor runs before
 * any of these fields is assigned.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedBadgeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final RelativeLayout container;

    /**
     * Arguments come in a different order from the field declarations, so callers must pass
     * container before animation.
     */
    protected AnimatedBadgeBinding(Object component, View root, int localFieldCount, AppCompatTextView title, RelativeLayout container, LottieAnimationView animation, AppCompatTextView textView) {
        super(component, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.animation = animation;
    }
}
