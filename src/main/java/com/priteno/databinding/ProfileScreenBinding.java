/*
 * Abstract data-binding holder for a profile screen that exposes its views as final public fields
 * and carries a protected GuestProfileViewModel slot. The exposed views include a nested scroll
 * container, two ViewPager2 pagers with indicators, labels, image views, rows, map frames, three
 * RecyclerViews, two Lottie animations and a login switch. A subclass inflates the layout,
 * resolves each view and passes them all to the single constructor in a fixed order, and the
 * constructor copies a subset of them into the fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.GuestProfileViewModel;
import com.priteno.views.InterceptVerticalNestedScroll;
import com.priteno.views.SeeThroughTextView;
import com.priteno.views.StoriesAvatarView;
import com.priteno.views.indicators.ResizableIndicatorView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ProfileScreenBinding extends ViewDataBinding {
  /**
   * Protected and not assigned by any shown code, so it stays null until a subclass sets it; any
   * code reading it must handle null.
   */
  protected GuestProfileViewModel viewModel;

  /**
   * Typed as the app's SeeThroughTextView rather than a plain text view, so holders of the binding
   * can use that class's own API without a cast.
   */
  @NonNull
  public final SeeThroughTextView actionButton;

  @NonNull
  public final RelativeLayout container;

  /**
   * A plain View, so only generic View operations such as visibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Lottie views are exposed so the code using the binding can start, stop or replace the
   * animation; the binding itself never touches them.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView firstBackground;

  @NonNull
  public final AppCompatImageView firstBadge;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageEdit;

  @NonNull
  public final AppCompatImageView indicatorIv;

  @NonNull
  public final AppCompatImageView primary;

  @NonNull
  public final AppCompatImageView rootImage;

  @NonNull
  public final AppCompatImageView starsImage;

  @NonNull
  public final AppCompatImageView thirdBackground;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final AppCompatTextView fifthLabel;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView eighthLabel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout avatarView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout firstMap;

  @NonNull
  public final FrameLayout secondMap;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout loginSettingsView;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final LinearLayout eighthRow;

  /**
   * The binding sets no adapter or layout manager on any of the three RecyclerViews; the code that
   * holds the binding must supply both before items appear.
   */
  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * Exposed as the app's StoriesAvatarView type so its own methods are reachable directly from the
   * binding.
   */
  @NonNull
  public final StoriesAvatarView storiesAvatarView;

  /**
   * This is the framework android.widget.Switch, not an AppCompat or Material variant, so its API
   * and styling follow the platform class.
   */
  @NonNull
  public final Switch loginSwitch;

  /**
   * Both shadow views are plain Views, held so their visibility or alpha can be toggled, for
   * example as the page scrolls.
   */
  @NonNull
  public final View headerShadowView;

  @NonNull
  public final ViewPager2 photoPager;

  /**
   * Typed as the app's InterceptVerticalNestedScroll, so scroll-interception behaviour defined
   * there is reachable without casting.
   */
  @NonNull
  public final InterceptVerticalNestedScroll superview;

  /**
   * A ResizableIndicatorView from the app's indicators package, distinct from the CircleIndicator3
   * library indicator held in userIndicator.
   */
  @NonNull
  public final ResizableIndicatorView photoIndicator;

  @NonNull
  public final FrameLayout smsView;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final View bottomShadowView;

  /**
   * CircleIndicator3 is the circleindicator library's indicator for ViewPager2; it only reflects a
   * pager once code attaches it to one.
   */
  @NonNull
  public final CircleIndicator3 userIndicator;

  @NonNull
  public final ViewPager2 userPager;

  @NonNull
  public final AppCompatImageView zoomImages;

  /**
   * Many parameters share a type, so the compiler cannot catch a swapped argument. Fields are
   * assigned by parameter name, and the parameter order differs from the field order. Changing the
   * order here therefore means updating every caller with the same positions, or views silently
   * land in the wrong fields.
   */
  protected ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeeThroughTextView actionButton, RelativeLayout container, View divider,
      AppCompatTextView actionText, LottieAnimationView loadingAnimation,
      AppCompatTextView countText, AppCompatImageView firstAddress,
      AppCompatImageView firstBackground, AppCompatImageView firstBadge, AppCompatImageView image,
      AppCompatImageView imageBack, AppCompatImageView imageEdit, AppCompatImageView indicatorIv,
      AppCompatImageView primary, AppCompatImageView rootImage, AppCompatImageView starsImage,
      AppCompatImageView thirdAddress, AppCompatImageView thirdBackground,
      AppCompatImageView userImage, AppCompatImageView userImageBadge,
      AppCompatTextView fifthLabel, AppCompatTextView firstLabel, AppCompatTextView fourthLabel,
      AppCompatTextView headerText, AppCompatTextView infoText, AppCompatTextView ratingText,
      AppCompatTextView seventhLabel, AppCompatTextView sixthLabel, AppCompatTextView smsText,
      AppCompatTextView thirdLabel, AppCompatTextView secondLabel, AppCompatTextView eighthLabel,
      AppCompatTextView titleText, FrameLayout avatarView, FrameLayout contentContainer,
      FrameLayout firstMap, FrameLayout rightWidget, FrameLayout secondMap,
      ImageView imageLockRight, LinearLayout fifthRow, LinearLayout firstRow,
      LinearLayout fourthRow, LinearLayout guestActionsLayout, LinearLayout loginSettingsView,
      LinearLayout thirdRow, LinearLayout secondRow, LinearLayout sixthRow,
      LinearLayout seventhRow, LinearLayout eighthRow, RecyclerView firstRecycler,
      RecyclerView thirdRecycler, RecyclerView secondRecycler, StoriesAvatarView storiesAvatarView,
      Switch loginSwitch, TextView userLabel, TextView userSubLabel, View headerShadowView,
      ViewPager2 photoPager, InterceptVerticalNestedScroll superview,
      ResizableIndicatorView photoIndicator, FrameLayout smsView, AppCompatTextView statusText,
      LottieAnimationView likeAnimation, View bottomShadowView, CircleIndicator3 userIndicator,
      FrameLayout thirdMap, ViewPager2 userPager, AppCompatImageView zoomImages) {
    // Must run before any field assignment; it records the root and sizes the observable-slot
    // table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class does not compile; the
    // @NonNull annotations require callers to pass real views.
    this.actionButton = actionButton;
    this.container = container;
    this.divider = divider;
    this.actionText = actionText;
    this.loadingAnimation = loadingAnimation;
    this.countText = countText;
    this.firstBackground = firstBackground;
    this.firstBadge = firstBadge;
    this.imageBack = imageBack;
    this.imageEdit = imageEdit;
    this.indicatorIv = indicatorIv;
    this.primary = primary;
    this.rootImage = rootImage;
    this.starsImage = starsImage;
    this.thirdBackground = thirdBackground;
    this.userImage = userImage;
    this.fifthLabel = fifthLabel;
    this.firstLabel = firstLabel;
    this.fourthLabel = fourthLabel;
    this.headerText = headerText;
    this.infoText = infoText;
    this.thirdLabel = thirdLabel;
    this.secondLabel = secondLabel;
    this.eighthLabel = eighthLabel;
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.contentContainer = contentContainer;
    this.firstMap = firstMap;
    this.secondMap = secondMap;
    this.firstRow = firstRow;
    this.loginSettingsView = loginSettingsView;
    this.secondRow = secondRow;
    this.sixthRow = sixthRow;
    this.eighthRow = eighthRow;
    this.firstRecycler = firstRecycler;
    this.thirdRecycler = thirdRecycler;
    this.secondRecycler = secondRecycler;
    this.storiesAvatarView = storiesAvatarView;
    this.loginSwitch = loginSwitch;
    this.headerShadowView = headerShadowView;
    this.photoPager = photoPager;
    this.superview = superview;
    this.photoIndicator = photoIndicator;
    this.smsView = smsView;
    this.statusText = statusText;
    this.likeAnimation = likeAnimation;
    this.bottomShadowView = bottomShadowView;
    this.userIndicator = userIndicator;
    this.userPager = userPager;
    this.zoomImages = zoomImages;
  }
}
