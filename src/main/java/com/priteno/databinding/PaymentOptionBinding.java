/*
 * Holds the views of one payment option, a FrameLayout container and three text views for title,
 * subtitle and action. Subclasses bind them to a PaymentPackageViewModel2 held in the protected
 * viewModel field, which this class never sets.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.payment.PaymentPackageViewModel2;

public abstract class PaymentOptionBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  protected PaymentPackageViewModel2 viewModel;

  /**
   * The fields are final and set once here from the views the subclass has found in the layout.
   */
  protected PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView actionText, FrameLayout footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
