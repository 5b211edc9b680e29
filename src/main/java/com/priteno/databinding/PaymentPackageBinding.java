/*
 * Binding for the post_reg_package_view layout that exposes the package row views and holds three
 * inputs: a PaymentPackageListItem and two Boolean flags. These are set through abstract setters
 * that a subclass implements. Callers create it with inflate, which passes attachToRoot as true so
 * the new view is attached to the given parent.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.PaymentPackageListItem;

public abstract class PaymentPackageBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout root;

  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  @androidx.annotation.NonNull
  public final AppCompatTextView title;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitle;

  @androidx.annotation.NonNull
  public final LinearLayout priceRow;

  @androidx.annotation.NonNull
  public final AppCompatTextView price;

  @androidx.annotation.NonNull
  public final AppCompatTextView bonus;

  @androidx.annotation.NonNull
  public final RelativeLayout badgeRow;

  @androidx.annotation.NonNull
  public final AppCompatTextView badge;

  protected PaymentPackageListItem item;

  /**
   * The flags are boxed Booleans, so until a setter runs they are null rather than false.
   */
  protected Boolean isPopular;

  protected Boolean isSelected;

  /**
   * iconContainer is the only passed view not kept; the other nine map one to one onto fields of
   * the same name.
   */
  protected PaymentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, AppCompatImageView icon, FrameLayout iconContainer,
      AppCompatTextView title, AppCompatTextView subtitle, LinearLayout priceRow,
      AppCompatTextView price, AppCompatTextView bonus, RelativeLayout badgeRow,
      AppCompatTextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.priceRow = priceRow;
    this.price = price;
    this.bonus = bonus;
    this.badgeRow = badgeRow;
    this.badge = badge;
  }

  /**
   * The three setters are abstract; the subclass decides how each stores its value and schedules a
   * rebind.
   */
  public abstract void setItem(PaymentPackageListItem item);

  public abstract void setPopular(Boolean popular);

  public abstract void setBadgeVisible(Boolean badgeVisible);

  /**
   * Inflates through ViewDataBinding.inflateInternal with a null binding component and
   * attachToRoot fixed to true.
   */
  public static @NonNull PaymentPackageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return ((PaymentPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_reg_package_view, root, true, null));
  }
}
