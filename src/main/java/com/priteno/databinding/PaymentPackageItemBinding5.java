/*
 * Abstract binding for a payment package list item. It holds final references to the price,
 * period, discount, title, subtitle, bonus, old-price, badge, note and footer text views, along
 * with the surrounding layouts. It also holds two protected variables, a highlight flag and the
 * PaymentPackageListItem, which a concrete subclass reads when it fills those views. The
 * constructor takes the layout's views in a fixed order and stores the ones exposed as fields.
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

import com.priteno.model.PaymentPackageListItem;

public abstract class PaymentPackageItemBinding5 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView periodText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView bonusText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * Boxed Boolean, so it can be null as well as true or false; unboxing null throws, so a subclass
   * must test for null first.
   */
  protected Boolean isHighlighted;

  /**
   * Left null by the constructor, so binding code has to handle the case where no item has been
   * set.
   */
  protected PaymentPackageListItem item;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The subclass must pass the views in exactly this parameter order; because each stored
   * reference is final, the views cannot be swapped after construction.
   */
  protected PaymentPackageItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeLayout, RelativeLayout packageLayout, AppCompatTextView priceText,
      AppCompatTextView periodText, AppCompatImageView badgeIcon, AppCompatTextView discountText,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bonusText,
      AppCompatTextView oldPriceText, AppCompatTextView badgeText,
      LinearLayout priceContainer, LinearLayout optionItemLayout,
      LinearLayout checkboxOptionItemLayout, LinearLayout bonusItemLayout, LinearLayout buttonLayout,
      RelativeLayout contentLayout, View divider, FrameLayout badgeContainer,
      AppCompatTextView noteText, AppCompatTextView footerText) {
    // The base class is set up first with the local field count, which tells it how many
    // observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.periodText = periodText;
    this.discountText = discountText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bonusText = bonusText;
    this.oldPriceText = oldPriceText;
    this.badgeText = badgeText;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.badgeContainer = badgeContainer;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}
