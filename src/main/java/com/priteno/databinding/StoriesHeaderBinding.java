/*
 * Holds six views of a header layout: an avatar view, two image views and three Glide image views.
 * A StoryCoverViewModel field is kept for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.priteno.viewmodels.StoryCoverViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesHeaderBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.priteno.views.StoriesAvatarView avatarView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView primaryImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView secondaryImage;

  @androidx.annotation.NonNull
  public final com.priteno.views.GlideImageView photoOne;

  @androidx.annotation.NonNull
  public final com.priteno.views.GlideImageView photoTwo;

  @androidx.annotation.NonNull
  public final com.priteno.views.GlideImageView photoThree;

  /**
   * No setter is declared here, so the view model is reached only from subclasses or this package.
   */
  protected StoryCoverViewModel viewModel;

  /**
   * Six of the fourteen passed views are kept. The two bottom layouts, labelView, the four
   * dividers and primaryLayout are accepted but not stored.
   */
  protected StoriesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgBottomLeftLayout, LinearLayout bgBottomRightLayout,
      StoriesAvatarView avatarView, TextView labelView, View sideDividerOne, View sideDividerTwo,
      View topDividerOne, View topDividerTwo, AppCompatImageView primaryImage,
      FrameLayout primaryLayout, AppCompatImageView secondaryImage, GlideImageView photoOne,
      GlideImageView photoTwo, GlideImageView photoThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.photoThree = photoThree;
  }
}
