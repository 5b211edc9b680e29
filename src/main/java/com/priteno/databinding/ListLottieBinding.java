/*
 * Abstract binding for a layout combining a Lottie animation, a RecyclerView and a title text
 * inside frame and linear containers, with a ReportReasonsViewModel field for subclasses to bind.
 * This class only constructs ViewDataBinding and stores view references.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ReportReasonsViewModel;

public abstract class ListLottieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Not assigned in this class; it is null until other code sets it.
     */
    protected ReportReasonsViewModel viewModel;

    /**
     * Arguments map to fields by position: the third text view becomes titleText and the
     * LinearLayout parameter becomes linearContainer, so callers must pass views in this order.
     */
    protected ListLottieBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, FrameLayout frameLayout, LinearLayout scrollableContent, LottieAnimationView view, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = appCompatTextView3;
        this.frameContainer = frameLayout;
        this.linearContainer = scrollableContent;
        this.animationView = view;
        this.recyclerView = recyclerView;
    }
}
