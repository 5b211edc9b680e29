/*
 * Abstract binding for a card with a frame, a relative layout, a title text and a Lottie
 * animation, holding those as final fields beside a BenefitsViewModel reference. Subclasses must
 * implement setViewModel, and the last text view passed to the constructor is not stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.payment.BenefitsViewModel;

public abstract class StoryCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  protected BenefitsViewModel viewModel;

  protected StoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RelativeLayout relativeLayout, AppCompatTextView titleText,
      LottieAnimationView animationView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.animationView = animationView;
  }

  /**
   * The viewModel field is protected, so callers outside the package that are not subclasses
   * cannot assign it directly. This method is their way to set it.
   */
  public abstract void setViewModel(BenefitsViewModel viewModel);
}
