/*
 * Abstract binding for an own-profile banner layout, keeping the image, title, icon and banner
 * layout as final fields beside an OwnProfileBannerData reference. Of the seven views passed in,
 * only these four are stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.OwnProfileBannerData;

public abstract class OwnProfileBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * Banner data for subclasses to bind; it is null until assigned.
   */
  protected OwnProfileBannerData bannerData;

  protected OwnProfileBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, RelativeLayout iconLayout, View collapsedDivider,
      ImageView imageView, AppCompatTextView titleText, AppCompatImageView iconView,
      RelativeLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.bannerLayout = bannerLayout;
  }
}
