/*
 * Declares the field set for the blind-date chat screen, with no binding logic of its own. It
 * holds typed references to the toolbar, header, message and suggestion lists, text inputs and
 * several Lottie animations. It also holds gradient price and balance texts, a progress bar,
 * overlay frames, and the BlindDateViewModel bound to them. A concrete subclass finds the views
 * and passes them to the constructor in its fixed order.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.BlindDateViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientProgressBar;
import com.priteno.views.GradientTextView;
import com.priteno.views.TypingTextView;

/**
 * Instances come only from a concrete subclass; every field is final and set once in the
 * constructor, so it keeps referring to the view found at inflation.
 */
public abstract class ChatScreenBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView photo;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatEditText messageEdit;
  @NonNull
  public final AppCompatEditText searchEdit;
  @NonNull
  public final AppCompatTextView counter;
  @NonNull
  public final FrameLayout leftContainer;
  @NonNull
  public final FrameLayout rightContainer;
  @NonNull
  public final LinearLayout header;
  @NonNull
  public final LinearLayout footer;
  @NonNull
  public final RecyclerView messageList;
  @NonNull
  public final RelativeLayout toolbar;
  @NonNull
  public final LottieAnimationView typingAnimation;
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final AppCompatImageView menuIcon;
  @NonNull
  public final AppCompatTextView statusText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final LottieAnimationView emptyAnimation;
  @NonNull
  public final AppCompatTextView timeText;
  @NonNull
  public final AppCompatTextView dateText;
  @NonNull
  public final TypingTextView typingText;
  @NonNull
  public final RecyclerView suggestionList;
  @NonNull
  public final RelativeLayout bottomBar;
  @NonNull
  public final LottieAnimationView heartAnimation;
  @NonNull
  public final LottieAnimationView giftAnimation;
  @NonNull
  public final GradientTextView priceText;
  @NonNull
  public final AppCompatTextView priceCaption;
  @NonNull
  public final GradientProgressBar progressBar;
  @NonNull
  public final GradientTextView balanceText;
  @NonNull
  public final FrameLayout overlay;
  @NonNull
  public final FrameLayout dimmer;
  @NonNull
  public final AppCompatTextView badgeText;
  @NonNull
  public final GradientTextView nameGradient;
  @NonNull
  public final AppCompatTextView footnote;
  /**
   * Protected so a subclass can read it while binding; nothing in this class assigns it.
   */
  protected BlindDateViewModel viewModel;

  /**
   * Arguments are matched by position only, and many share a type (FrameLayout, LinearLayout,
   * View, LottieAnimationView). A subclass that passes them in the wrong order still compiles and
   * binds the wrong view.
   */
  protected ChatScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView photo, AppCompatTextView title, AppCompatEditText messageEdit,
      AppCompatEditText searchEdit, AppCompatTextView counter, FrameLayout leftContainer,
      FrameLayout rightContainer, FrameLayout heart, FrameLayout overlay,
      FrameLayout inChatProgressContainer, LinearLayout footer, LinearLayout header,
      LinearLayout priceContainer, LinearLayout photoContainer, RecyclerView messageList,
      RelativeLayout toolbar, View balanceSpace, View balanceWrapper, View nav, View overlayText,
      View spaceHeart, LottieAnimationView typingAnimation, AppCompatImageView backIcon,
      AppCompatImageView menuIcon, AppCompatTextView statusText, TextView hintText,
      TextView subtitleText, LottieAnimationView loadingAnimation,
      LottieAnimationView emptyAnimation, AppCompatTextView timeText, AppCompatTextView dateText,
      TypingTextView typingText, View textContainer, RecyclerView suggestionList,
      RelativeLayout bottomBar, LottieAnimationView heartAnimation,
      LottieAnimationView giftAnimation, GradientTextView priceText,
      AppCompatTextView priceCaption, GradientProgressBar progressBar,
      GradientTextView balanceText, FrameLayout overlay1, FrameLayout dimmer,
      AppCompatTextView badgeText, GradientTextView nameGradient, AppCompatTextView footnote) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // Of the constructor's views, only those assigned below become fields.
    this.photo = photo;
    this.title = title;
    this.messageEdit = messageEdit;
    this.searchEdit = searchEdit;
    this.counter = counter;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.header = header;
    // The footer field is taken from the photoContainer argument, not from the argument named
    // footer.
    this.footer = photoContainer;
    this.messageList = messageList;
    this.toolbar = toolbar;
    this.typingAnimation = typingAnimation;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.statusText = statusText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.loadingAnimation = loadingAnimation;
    this.emptyAnimation = emptyAnimation;
    this.timeText = timeText;
    this.dateText = dateText;
    this.typingText = typingText;
    this.suggestionList = suggestionList;
    this.bottomBar = bottomBar;
    this.heartAnimation = heartAnimation;
    this.giftAnimation = giftAnimation;
    this.priceText = priceText;
    this.priceCaption = priceCaption;
    this.progressBar = progressBar;
    this.balanceText = balanceText;
    // Likewise, overlay is taken from overlay1, and the argument named overlay is not stored.
    this.overlay = overlay1;
    this.dimmer = dimmer;
    this.badgeText = badgeText;
    this.nameGradient = nameGradient;
    this.footnote = footnote;
  }
}
