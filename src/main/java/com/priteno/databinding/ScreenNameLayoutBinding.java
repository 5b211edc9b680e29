/*
 * Abstract binding for a layout built around an ActivityScreenNameView. It exposes the back and
 * close buttons, title, avatar and background images, content layout, and the loading and success
 * containers with their animations as final fields. A concrete subclass binds a
 * ProfileItemViewModel and two boxed flags, isPremium and isOnline, into these views. The
 * constructor receives the layout's views in a fixed order and keeps the exposed ones.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ProfileItemViewModel;
import com.priteno.views.ActivityScreenNameView;
import com.priteno.views.GlideImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class ScreenNameLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Left null by the constructor, so binding code has to check it before reading any profile
   * state.
   */
  protected ProfileItemViewModel viewModel;

  @NonNull
  public final GlideImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Boxed Boolean, so null is possible as well as true or false; unboxing a null value throws, so
   * a subclass must test for null first.
   */
  protected Boolean isPremium;

  /**
   * Same three-state Boolean as isPremium, with the same null check needed before use.
   */
  protected Boolean isOnline;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final FrameLayout successContainer;

  @NonNull
  public final ActivityScreenNameView screenNameView;

  @NonNull
  public final GlideImageView backgroundImage;

  /**
   * The subclass must pass the views in exactly this order; each exposed field is final and
   * assigned once here, so the view references stay fixed for the life of the binding.
   */
  protected ScreenNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cameraLayout, LinearLayout cameraBottomLayout,
      ActivityScreenNameView screenNameView, AppCompatImageView backButton,
      AppCompatImageView closeButton, AppCompatImageView deleteButton,
      AppCompatImageView moreButton, AppCompatImageView nextButton, AppCompatImageView prevButton,
      AppCompatTextView titleText, AppCompatTextView uploadText,
      FrameLayout uploadProgressContainer, FrameLayout uploadProgressImageContainer,
      GlideImageView avatarImage, LinearLayout contentLayout, MaterialCardView fabLayout,
      RelativeLayout fillterFab, LottieAnimationView loadingAnimation,
      FrameLayout loadingContainer, AppCompatTextView loadingText,
      LottieAnimationView successAnimation, FrameLayout successContainer,
      RelativeLayout windowLayout, GlideImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.loadingAnimation = loadingAnimation;
    this.loadingContainer = loadingContainer;
    this.successAnimation = successAnimation;
    this.successContainer = successContainer;
    this.screenNameView = screenNameView;
    this.backgroundImage = backgroundImage;
  }
}
