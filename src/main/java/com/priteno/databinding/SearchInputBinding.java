/*
 * Holds typed references to an input screen's container, inner layout, Lottie animation, edit
 * text, title and subtitle, plus a protected slot for an email input view model. A subclass passes
 * the inflated views to the constructor, which calls the base ViewDataBinding constructor before
 * storing them.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.EmailInputViewModel;

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    /**
     * This class never writes this slot.
     */
    protected EmailInputViewModel mViewModel;

    /**
     * Title and subtitle are the third and fourth label arguments, so callers must keep this
     * positional order.
     */
    protected SearchInputBinding(Object component, View root, int localFieldCount, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView title, AppCompatTextView subtitle, FrameLayout container, LinearLayout layout, LottieAnimationView animation, AppCompatEditText input) {
        super(component, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.layout = layout;
        this.animation = animation;
        this.input = input;
    }
}
