/*
 * Abstract binding for a payment package list screen. It exposes the RecyclerView, title,
 * GlowButton, package list layout, pager indicator, icon and footer text as final fields. It also
 * holds a protected PaymentPackageViewModel3 for a concrete subclass to bind into those views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.GlowButton;
import com.priteno.views.PaymentPackageListLayout;
import com.priteno.views.indicators.ScrollingPagerIndicator;
import com.priteno.viewmodels.payment.PaymentPackageViewModel3;

public abstract class PaymentPackageListBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final GlowButton button;

  /**
   * Filled from the constructor's card argument, so the view passed as card is the one callers
   * reach as packageList.
   */
  @NonNull
  public final PaymentPackageListLayout packageList;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  /**
   * Left null by the constructor; a subclass must check it before reading any state from it.
   */
  protected PaymentPackageViewModel3 viewModel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView footerText;

  protected PaymentPackageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RelativeLayout titleLayout, AppCompatTextView title,
      LottieAnimationView loadingAnimation, GlowButton button, PaymentPackageListLayout card,
      ScrollingPagerIndicator pagerIndicator, AppCompatImageView icon,
      AppCompatTextView footerText, TextView loadingText, FrameLayout root) {
    // Base setup runs first, and then each exposed reference is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
    this.button = button;
    this.packageList = card;
    this.pagerIndicator = pagerIndicator;
    this.icon = icon;
    this.footerText = footerText;
  }
}
