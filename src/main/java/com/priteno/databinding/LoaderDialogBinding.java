/*
 * Declares the views of an animation dialog tied to a RefundAnimationViewModel: a success and a
 * failure Lottie animation and the RelativeLayout that holds them.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.dialog.RefundAnimationViewModel;

public abstract class LoaderDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView successAnimation;
  @NonNull
  public final LottieAnimationView failureAnimation;
  @NonNull
  public final RelativeLayout contentLayout;
  protected RefundAnimationViewModel viewModel;

  protected LoaderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activeSpace, LottieAnimationView animationSuccess, LottieAnimationView animationBreakage,
      RelativeLayout containerAnimation, LinearLayout containerFailure,
      LinearLayout containerSuccess, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields use other names than the arguments: animationSuccess becomes successAnimation,
    // animationBreakage becomes failureAnimation, and containerAnimation becomes contentLayout.
    this.successAnimation = animationSuccess;
    this.failureAnimation = animationBreakage;
    this.contentLayout = containerAnimation;
  }
}
