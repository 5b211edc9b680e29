/*
 * Declares the abstract data-binding holder for a benefit item row, which shows a title, a
 * subtitle and up to six avatar images. A subclass resolves the inflated views and passes them to
 * the constructor, which stores them in final public fields. The BenefitsViewModel and BenefitItem
 * fields are protected and start null. No shown method assigns them, so any subclass that binds
 * data must set them itself.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.BenefitItem;
import com.priteno.viewmodels.BenefitsViewModel;
import com.priteno.views.GlideImageView;

public abstract class BenefitItemBinding7 extends ViewDataBinding {
  protected BenefitsViewModel mViewModel;

  protected BenefitItem mBenefitItem;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final GlideImageView fifthAvatar;

  @NonNull
  public final GlideImageView firstAvatar;

  @NonNull
  public final GlideImageView fourthAvatar;

  @NonNull
  public final GlideImageView secondAvatar;

  @NonNull
  public final GlideImageView sixthAvatar;

  @NonNull
  public final GlideImageView thirdAvatar;

  @NonNull
  public final LinearLayout avatarsContainer;

  protected BenefitItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitle, AppCompatTextView title, LinearLayout layout,
      GlideImageView fifthAvatar, GlideImageView firstAvatar, GlideImageView fourthAvatar,
      GlideImageView secondAvatar, GlideImageView sixthAvatar, GlideImageView thirdAvatar,
      LinearLayout avatarsContainer) {
    // The superclass must run first, as Java requires; it takes the root view and reserves
    // _localFieldCount observable slots that subclasses can later register.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
    this.fifthAvatar = fifthAvatar;
    this.firstAvatar = firstAvatar;
    this.fourthAvatar = fourthAvatar;
    this.secondAvatar = secondAvatar;
    this.sixthAvatar = sixthAvatar;
    this.thirdAvatar = thirdAvatar;
    this.avatarsContainer = avatarsContainer;
  }
}
