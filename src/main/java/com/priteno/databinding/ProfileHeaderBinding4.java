/*
 * Abstract binding base for a profile header layout. It keeps final references to the root frame,
 * a badge layout, two icons, two text views, info and details layouts, four labels with four
 * divider views, a photo ViewPager2, a bio text view and an overlay frame, plus a protected
 * PhotoGalleryViewModel field for a concrete subclass to fill. The constructor forwards the
 * binding component, root and observable-slot count to ViewDataBinding, then assigns the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.PhotoGalleryViewModel;

abstract public class ProfileHeaderBinding4 extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final LinearLayout badgeLayout;
  @NonNull
  public final AppCompatImageView avatarIcon;
  @NonNull
  public final AppCompatImageView statusIcon;
  @NonNull
  public final AppCompatTextView nameView;
  @NonNull
  public final AppCompatTextView ageView;
  @NonNull
  public final RelativeLayout infoLayout;
  @NonNull
  public final LinearLayout detailsLayout;
  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final TextView secondLabel;
  @NonNull
  public final TextView thirdLabel;
  @NonNull
  public final TextView fourthLabel;
  @NonNull
  public final View firstDivider;
  @NonNull
  public final View secondDivider;
  @NonNull
  public final View thirdDivider;
  @NonNull
  public final View fourthDivider;
  @NonNull
  public final ViewPager2 photoPager;
  @NonNull
  public final AppCompatTextView bioView;
  @NonNull
  public final FrameLayout overlayLayout;
  protected PhotoGalleryViewModel viewModel;
  /**
   * Arguments reach fields through the assignments below, not by name. buzzIcon fills avatarIcon,
   * divider fills statusIcon, and distanceText and addressText fill nameView and ageView.
   * verifyText, gridText, digit and messageText fill the four labels in that order, the four badge
   * views fill the dividers, and the AppCompatTextView argument recyclerView fills bioView.
   */
  protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, LinearLayout badgeLayout, FrameLayout buzzContainer, AppCompatImageView buzzIcon,
      AppCompatImageView divider, AppCompatTextView distanceText, AppCompatTextView addressText,
      RelativeLayout alphaLayout, LinearLayout cityLayout, TextView verifyText, TextView gridText,
      TextView digit, TextView messageText, View firstBadge, View secondBadge, View thirdBadge,
      View fourthBadge, ViewPager2 pager, AppCompatTextView recyclerView, FrameLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.badgeLayout = badgeLayout;
    this.avatarIcon = buzzIcon;
    this.statusIcon = divider;
    this.nameView = distanceText;
    this.ageView = addressText;
    this.infoLayout = alphaLayout;
    this.detailsLayout = cityLayout;
    this.firstLabel = verifyText;
    this.secondLabel = gridText;
    this.thirdLabel = digit;
    this.fourthLabel = messageText;
    this.firstDivider = firstBadge;
    this.secondDivider = secondBadge;
    this.thirdDivider = thirdBadge;
    this.fourthDivider = fourthBadge;
    this.photoPager = pager;
    this.bioView = recyclerView;
    this.overlayLayout = textLayout;
  }
}
