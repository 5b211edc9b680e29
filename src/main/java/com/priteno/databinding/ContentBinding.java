/*
 * Abstract ViewDataBinding base that receives four views through its constructor and exposes each
 * as a public final field. It also keeps a protected view model slot for subclasses to fill. The
 * constructor hands the binding component, root and local field count to ViewDataBinding first,
 * then stores the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.PhoneLoginViewModel;

/**
 * Abstract holder for web_to_app_code_input_fragment: the confirm button (a frame with its text
 * and loader) over the code entry, bound to a PhoneLoginViewModel.
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * Nothing in this class assigns the view model, so it stays null until a subclass sets it.
     */
    protected PhoneLoginViewModel viewModel;

    protected ContentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView textView, FrameLayout frameLayout, LinearLayout linearLayout,
            LottieAnimationView animationView) {
        // Java requires the superclass call first, and localFieldCount is passed straight through
        // to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.animationView = animationView;
    }
}
