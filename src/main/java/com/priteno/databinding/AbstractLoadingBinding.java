/*
 * Abstract data-binding base that gives callers direct references to a progress bar, two text
 * views, three AnimatedCarouselWithImages, a Lottie animation view, a linear content container and
 * a relative root layout, plus a CardConfig field left to subclasses. Subclasses supply the
 * inflated views through the protected constructor, which initialises ViewDataBinding with the
 * binding component, root and local field count before the views are stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.CardConfig;
import com.priteno.views.AnimatedCarouselWithImages;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AnimatedCarouselWithImages firstCarousel;

  @NonNull
  public final AnimatedCarouselWithImages secondCarousel;

  @NonNull
  public final AnimatedCarouselWithImages thirdCarousel;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * No code in this class assigns it, so it stays null until a subclass sets it.
   */
  protected CardConfig viewModel;

  /**
   * Each view argument is stored in the field of the same name, except wakeTextView, which has no
   * field in this class.
   */
  protected AbstractLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView titleText, AnimatedCarouselWithImages firstCarousel,
      AnimatedCarouselWithImages secondCarousel, AnimatedCarouselWithImages thirdCarousel,
      LottieAnimationView loadingAnimation, AppCompatTextView subtitleText,
      AppCompatTextView wakeTextView, LinearLayout contentContainer, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.firstCarousel = firstCarousel;
    this.secondCarousel = secondCarousel;
    this.thirdCarousel = thirdCarousel;
    this.loadingAnimation = loadingAnimation;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
  }
}
