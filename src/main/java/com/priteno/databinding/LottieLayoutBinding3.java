/*
 * Abstract base binding for a layout with a Lottie animation and a LinearLayout, both exposed
 * publicly. It also declares a protected changed flag and an abstract setExpanded setter for
 * subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding3 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final LinearLayout containerLayout;

    protected boolean changed;

    /**
     * Each subclass decides how the expanded value is stored and bound.
     */
    public abstract void setExpanded(boolean bool);

    protected LottieLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView textView1, LinearLayout containerLayout1, LottieAnimationView animation1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout1;
        this.animation = animation1;
    }
}
