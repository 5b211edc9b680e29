/*
 * Abstract binding that holds references to the views of a Lottie-based layout. The views are a
 * root ConstraintLayout, three LottieAnimationView instances, two LinearLayout containers and two
 * text views. Subclasses supply these views through the protected constructor. The static inflate
 * method builds a binding from R.layout.list_ai_fast_messages_view and casts the result to this
 * type.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LottieAnimationView successAnimation;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameters come in a different order from the field declarations, with rootLayout first.
     * A subclass must pass the views in this parameter order, because each one is assigned to the
     * field of the same name.
     */
    protected LottieLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                  ,ConstraintLayout rootLayout
                                  ,LottieAnimationView animationView
                                  ,LinearLayout leftContainer
                                  ,AppCompatTextView titleView
                                  ,LottieAnimationView loadingAnimation
                                  ,LottieAnimationView successAnimation
                                  ,LinearLayout footerContainer
                                  ,AppCompatTextView footerText
                                  ) {
        super((java.lang.Object) _bindingComponent, (android.view.View) _root, (int) _localFieldCount);
        this.animationView = animationView;
        this.leftContainer = leftContainer;
        this.titleView = titleView;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

    /**
     * Passes true for attachToParent, so the inflated views are added to viewGroup at once. The
     * null binding component makes inflateInternal fall back to the default component.
     */
    @NonNull
    public static LottieLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return (LottieLayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_ai_fast_messages_view, viewGroup, true, null);
    }
}
