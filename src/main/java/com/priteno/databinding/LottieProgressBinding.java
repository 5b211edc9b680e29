/*
 * Abstract binding base for a progress card layout with a Lottie animation. It keeps final
 * references to its title, animation view, two progress bars, card, footer layout with two text
 * views and overlay frame, plus a protected ChatMessageViewModel field for a concrete subclass to
 * fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ChatMessageViewModel;

abstract public class LottieProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ProgressBar secondaryProgressBar;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final FrameLayout overlayLayout;
  protected ChatMessageViewModel viewModel;
  /**
   * Arguments reach fields through the assignments below, not by name: percentageText fills
   * secondaryProgressBar, textContainer fills footerLayout, titleText fills labelView and textView
   * fills valueView.
   */
  protected LottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LottieAnimationView animationView, LinearLayout contentLayout,
      ProgressBar progressBar, ProgressBar percentageText, CardView cardView, FrameLayout container,
      LinearLayout textContainer, TextView titleText, TextView textView, FrameLayout overlayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.secondaryProgressBar = percentageText;
    this.cardView = cardView;
    this.footerLayout = textContainer;
    this.labelView = titleText;
    this.valueView = textView;
    this.overlayLayout = overlayLayout;
  }
}
