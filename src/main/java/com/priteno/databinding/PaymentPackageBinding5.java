/*
 * Binds one payment package list item and a highlight flag to a row of texts and layouts.
 * setVariable() stores a value, sets bit 0x1 or 0x2 and requests a rebind. executeBindings() then
 * takes the flags. When bit 0x1 or 0x4 is set, it reads every item getter once and derives the
 * texts and visibilities from two facts: whether the item is a trial and whether its discount is
 * above zero. The highlight flag alone switches between buttonLayout and contentLayout. No
 * observable field is registered, so changes inside the item show only after another setVariable()
 * or invalidateAll().
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.model.PaymentPackageListItem;

/**
 * Binds a package item (variable 41) and a highlight flag (variable 67). executeBindings() derives every text
 * and visibility from these two.
 */
public class PaymentPackageBinding5 extends PaymentPackageItemBinding5 {
  /**
   * Views with no binding expression are found by id into slots 14 to 20; the constructor casts
   * every slot to its view type.
   */
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.divider_layout, 14);
    viewIds.put(R.id.text_layout, 15);
    viewIds.put(R.id.discount_value, 16);
    viewIds.put(R.id.checkbox_layout, 17);
    viewIds.put(R.id.v_trial_period_check_area, 18);
    viewIds.put(R.id.titles_layout, 19);
    viewIds.put(R.id.price_layout, 20);
  }

  // Dirty bits: 0x1 item, 0x2 highlight, 0x4 full rebind.
  private long dirtyFlags = -1;

  public PaymentPackageBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
    // The layout has several root views; all are scanned into a 21-slot array covering indexes 0
    // through 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
  }

  private PaymentPackageBinding5(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // The first root view serves as the binding root. A local field count of 0 matches
    // onFieldChange(), which never reports a change.
    super(bindingComponent, root[0], 0
        , (LinearLayout) bindings[17]
        , (RelativeLayout) bindings[15]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[14]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[10]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[1]
        , (View) bindings[8]
        , (FrameLayout) bindings[0]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        );
    this.priceText.setTag(null);
    this.periodText.setTag(null);
    this.discountText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.bonusText.setTag(null);
    this.oldPriceText.setTag(null);
    this.badgeText.setTag(null);
    this.buttonLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.divider.setTag(null);
    this.badgeContainer.setTag(null);
    this.noteText.setTag(null);
    this.footerText.setTag(null);
    // Tags the root views with this binding, in place of the single root tag used by one-root
    // layouts.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (41 == variableId) {
      item = (PaymentPackageListItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(41);
      requestRebind();
    }
    else {
      if (67 != variableId) {
        return false;
      }
      // Kept as a Boolean that may be null; executeBindings() unboxes it with null treated as
      // false.
      isHighlighted = (Boolean) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(67);
      requestRebind();
    }
    return true;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PaymentPackageListItem item = this.item;
    Boolean isHighlighted = this.isHighlighted;
    // Mask 0x5 is 0x1 or 0x4: the item changed or a full rebind was requested.
    long itemFlags = dirtyFlags & 0x5L;
    boolean trial;
    int discountPercents;
    String subtitle;
    int trialHiddenVisibility;
    String trialInfo;
    String discountLabel;
    int discountVisibility;
    String priceValueWithTrial;
    String planPriceText;
    int trialShownVisibility;
    String priceOffText;
    String planTitleText;

    if (itemFlags != 0) {
      long trialPeriod;
      double priceValue;
      // A null item falls back to non-trial, 0 discount and null texts. The period text and
      // divider then show, while the discount and note are hidden.
      if (item != null) {
        priceValueWithTrial = item.getPriceValueWithTrial();
        planPriceText = item.getPlanPriceText();
        trial = item.isTrial();
        trialPeriod = item.getTrialPeriod();
        priceOffText = item.getPriceOffText();
        planTitleText = item.getPlanTitleText();
        discountPercents = item.getDiscountPercents();
        priceValue = item.getPriceValue();
      } else {
        priceValue = 0.0;
        trialPeriod = 0L;
        trial = false;
        discountPercents = 0;
        priceValueWithTrial = null;
        planPriceText = null;
        priceOffText = null;
        planTitleText = null;
      }
      if (itemFlags != 0) {
        // Of these bits only 0x80, set for non-trial items, is read later, where it selects the
        // discount form of the bonus text.
        if (trial) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x4000L;
        } else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x2000L;
        }
      }

      subtitle = subtitleText.getResources().getString(trial ? R.string.m_title : R.string.string);
      // The two visibilities are opposites: a trial item hides periodText and the divider and
      // shows noteText; a non-trial item does the reverse.
      trialHiddenVisibility = trial ? View.GONE : View.VISIBLE;
      trialShownVisibility = trial ? View.VISIBLE : View.GONE;
      // Example: a discount of 15 fills the resource's integer argument with 15, and the label
      // then gets "%" appended.
      String discountFormatted = String.format(discountText.getResources().getString(R.string.discount_formatted),
          Integer.valueOf(discountPercents));
      // Only a discount above zero shows discountText; 0 or a negative value hides it.
      boolean hasDiscount = discountPercents > 0;
      // The trial period goes in as a long and the plain price as a double, filling the format
      // string's two arguments in that order.
      trialInfo = String.format(noteText.getResources().getString(R.string.trial_info), Long.valueOf(trialPeriod),
          Double.valueOf(priceValue));
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= hasDiscount ? 0x40L : 0x20L;
      }
      discountLabel = discountFormatted + "%";
      discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
    } else {
      // These placeholders never reach a view, because every write that uses them is guarded by
      // the same 0x5 mask.
      trialHiddenVisibility = 0;
      discountVisibility = 0;
      trial = false;
      discountPercents = 0;
      trialShownVisibility = 0;
      subtitle = null;
      trialInfo = null;
      discountLabel = null;
      priceValueWithTrial = null;
      planPriceText = null;
      priceOffText = null;
      planTitleText = null;
    }

    // Mask 0x6 is 0x2 or 0x4: the highlight flag changed or a full rebind was requested.
    long highlightFlags = dirtyFlags & 0x6L;
    int shownIfHighlighted;
    int hiddenIfHighlighted;
    if (highlightFlags != 0) {
      boolean highlighted = ViewDataBinding.safeUnbox(isHighlighted);
      if (highlightFlags != 0) {
        if (highlighted) {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x10000L;
        } else {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x8000L;
        }
      }
      // A highlighted item shows contentLayout and hides buttonLayout; a null or false flag does
      // the reverse.
      shownIfHighlighted = highlighted ? View.VISIBLE : View.GONE;
      hiddenIfHighlighted = highlighted ? View.GONE : View.VISIBLE;
    } else {
      hiddenIfHighlighted = 0;
      shownIfHighlighted = 0;
    }

    // 0x80 is set for non-trial items: show the discount there, the trial text otherwise.
    String bonus = (dirtyFlags & 0x80L) != 0
        ? String.format(bonusText.getResources().getString(R.string.discount_formatted), Integer.valueOf(discountPercents)) + "%"
        : null;
    // Trial items replace the discount text with the bonus string. bonusText has no visibility
    // binding, so a non-trial item with a discount of 0 still shows the formatted 0 with "%".
    long itemBindFlags = dirtyFlags & 0x5L;
    if (itemBindFlags != 0) {
      if (trial) {
        bonus = bonusText.getResources().getString(R.string.bonus_0750);
      }
    } else {
      bonus = null;
    }

    if (itemBindFlags != 0) {
      // priceText and periodText both get priceOffText, and only periodText is hidden for trial
      // items.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceOffText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, priceOffText);
      this.periodText.setVisibility(trialHiddenVisibility);
      this.discountText.setVisibility(discountVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountLabel);
      // titleText gets planPriceText, while badgeText and footerText both get planTitleText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, planPriceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, bonus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, priceValueWithTrial);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, planTitleText);
      this.divider.setVisibility(trialHiddenVisibility);
      this.noteText.setVisibility(trialShownVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, trialInfo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, planTitleText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // These two layouts depend only on the highlight flag, so an item change alone leaves them
      // as they were.
      this.buttonLayout.setVisibility(hiddenIfHighlighted);
      this.contentLayout.setVisibility(shownIfHighlighted);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A full rebind sets only 0x4. That bit is in both the 0x5 and 0x6 masks, so the next executeBindings()
      // refreshes every bound view.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
}
