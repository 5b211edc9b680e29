/*
 * Binds a payment package row from three variables: the package item, a best-value flag and a
 * styled price text. Setters store each value, mark a dirty bit and schedule a rebind.
 * executeBindings takes a snapshot of those bits and clears them, computes the values the view
 * needs, and then applies only the groups of view setters whose input bits changed. Some branches
 * store their outcome as higher bits in the local copy of the flags. Later checks in the same pass
 * read those bits, which is how the best-value badge decision combines the best-value, trial and
 * discount inputs.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.PaymentPackageListItem;
import com.priteno.views.GradientTextView;

public class PaymentPackageBinding4 extends PaymentPackageItemBinding3 {
    /**
     * Maps the three badge view ids to slots 12 to 14 of the 15-slot children array; mapBindings
     * finds these views by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the package, 2 the best-value flag, 4 the styled text and 8 a full rebind. The
     * field starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final View separator;
    @NonNull
    private final AppCompatTextView discountText2;

    static {
        sViewsWithIds.put(R.id.badgeLayout, 12);
        sViewsWithIds.put(R.id.badgeBackground, 13);
        sViewsWithIds.put(R.id.badgeText, 14);
    }

    /**
     * The layout has several root views, so the whole array is mapped; setRootTag in the private
     * constructor tags each of them.
     */
    public PaymentPackageBinding4(DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 15, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each accepted variable id stores its value, sets its own dirty bit under the lock,
        // notifies listeners and schedules a rebind. Any other id returns false and changes
        // nothing.
        if (41 == variableId) {
            paymentPackage = (PaymentPackageListItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else if (67 == variableId) {
            isBestValue = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else if (77 == variableId) {
            styledText = (SpannableString) value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(77);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PaymentPackageListItem paymentPackage;
        int i;
        String priceValue;
        String valueFormat;
        Boolean bestValue;
        SpannableString styledText;
        boolean isTrial;
        boolean isDiscountVisible;
        int discountVisibility;
        int priceVisibility;
        int subtitleVisibility;
        boolean isBestValueUnboxed;
        float textSize;
        int titleColor;
        int bestValueVisibility;
        boolean visibilityBestValue;
        int rootVisibility;
        float priceLayoutTopMargin;
        float priceLayoutOffset;
        // The flags are read and cleared together under the lock. A setter that runs during
        // binding therefore sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        paymentPackage = this.paymentPackage;
        priceValue = null;
        bestValue = this.isBestValue;
        styledText = this.styledText;
        // Mask 9 is the package bit or the full-rebind bit. A null package gives no trial, a
        // discount of 0 and a null price text.
        if ((dirtyFlags & 9) != 0) {
            if (paymentPackage != null) {
                priceValue = paymentPackage.getPriceValueWithTrial();
                isTrial = paymentPackage.isTrial();
                i = paymentPackage.getDiscountPercents();
            } else {
                isTrial = false;
                i = 0;
            }

            boolean discountVisibilityNew = (dirtyFlags & 9) != 0;
            if (discountVisibilityNew) {
                if (isTrial) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 4096;
                }
            }
            discountVisibilityNew = (dirtyFlags & 0x20000) != 0;
            if (discountVisibilityNew) {
                if (isTrial) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. A trial hides the subtitle and shows the
            // title, price and discount views; a non-trial package does the reverse.
            subtitleVisibility = isTrial ? 8 : 0;
            priceVisibility = isTrial ? 0 : 8;
            isDiscountVisible = i > 0;
            // The discount percent is formatted into the resource string, and a literal '%' is
            // appended after the flag bookkeeping that follows.
            valueFormat = String.format(discountText2.getResources().getString(R.string.discount_formatted), i);

            if ((dirtyFlags & 9) != 0) {
                if (isDiscountVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            discountVisibility = isDiscountVisible ? 0 : 8;
            valueFormat += '%';
        } else {
            valueFormat = null;
            subtitleVisibility = 0;
            priceVisibility = 0;
            isTrial = false;
            discountVisibility = 0;
            i = 0;
            isDiscountVisible = false;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset best-value flag acts as off.
            isBestValueUnboxed = ViewDataBinding.safeUnbox(bestValue);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isBestValueUnboxed) {
                    dirtyFlags |= 2048;
                    dirtyFlags |= 524288;
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 262144;
                    dirtyFlags |= 4194304;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (isBestValueUnboxed) {
                    // 0x20000 records that best value is on. The trial and discount recomputations
                    // below, and the badge decision, key off this bit.
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                textSize = this.gradientText.getResources().getDimension(isBestValueUnboxed ? R.dimen.text_size_04be : R.dimen.text_size_04c2);
                if (isBestValueUnboxed) {
                    titleColor = ViewDataBinding.getColorFromResource(this.gradientText, R.color.enabled_text_color0);
                } else {
                    titleColor = ViewDataBinding.getColorFromResource(this.gradientText, R.color.container_layout_background_tint);
                }
                bestValueVisibility = isBestValueUnboxed ? 0 : 8;
            } else {
                textSize = 0.0F;
                titleColor = 0;
                bestValueVisibility = 0;
            }
        } else {
            textSize = 0.0F;
            titleColor = 0;
            bestValueVisibility = 0;
            isBestValueUnboxed = false;
        }

        // When best value is on, isTrial is read again from the package. It then reflects the
        // package even when only the best-value bit changed and the package block above was
        // skipped.
        if ((dirtyFlags & 0x20000) != 0) {
            boolean discountVisibilityNew;
            if (paymentPackage != null) {
                isTrial = paymentPackage.isTrial();
            }
            discountVisibilityNew = (dirtyFlags & 9) != 0;
            if (discountVisibilityNew) {
                if (isTrial) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 4096;
                }
            }
            discountVisibilityNew = (dirtyFlags & 0x20000) != 0;
            if (discountVisibilityNew) {
                if (isTrial) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
        }

        // 0x100000 is set only when best value is on and the package is not a trial. The discount
        // check is then redone from the package so the badge sees the current percent.
        if ((dirtyFlags & 0x100000) != 0) {
            isDiscountVisible = (paymentPackage != null ? paymentPackage.getDiscountPercents() : i) > 0;
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= isDiscountVisible ? 32 : 16;
            }
        }

        // The best value badge shows for trials or discounted packages
        visibilityBestValue = true;
        if ((dirtyFlags & 0x20000) != 0) {
            if (!isTrial) {
                visibilityBestValue = isDiscountVisible;
            }
        } else {
            visibilityBestValue = false;
        }

        // A false best-value flag hides the badge whatever the trial or discount state. For
        // example, best value on, no trial and 20 percent off shows it (0). The same with 0
        // percent hides it (8).
        if ((dirtyFlags & 0xbL) != 0) {
            if (!isBestValueUnboxed) {
                visibilityBestValue = false;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (visibilityBestValue) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 32768;
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 16384;
                    dirtyFlags |= 16777216;
                }
            }
            rootVisibility = visibilityBestValue ? 0 : 8;
            // When the badge shows, the price layout gets a top padding of price_layout_offset and
            // a negative top margin of the same size. When it is hidden, the padding is 0 and the
            // margin is dimen_00c3.
            priceLayoutOffset = visibilityBestValue ? this.priceLayout.getResources().getDimension(R.dimen.price_layout_offset) : 0.0F;
            priceLayoutTopMargin = visibilityBestValue
                    ? this.priceLayout.getResources().getDimension(R.dimen.price_layout_offset) * -1.0F
                    : this.priceLayout.getResources().getDimension(R.dimen.dimen_00c3);
        } else {
            priceLayoutTopMargin = 0.0F;
            priceLayoutOffset = 0.0F;
            rootVisibility = 0;
        }

        // Each setter group runs only under its own mask. For example, changing just the styled
        // text (bit 4) reaches only the last group.
        if ((dirtyFlags & 0xbL) != 0) {
            this.root.setVisibility(rootVisibility);
            BindingAdapters.setTopMargin(this.priceLayout, priceLayoutTopMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.priceLayout, priceLayoutOffset);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.separator.setVisibility(bestValueVisibility);
            this.icon.setVisibility(bestValueVisibility);
            // The Lottie animation plays while best value is on and is paused otherwise.
            BindingAdapters.playOrPause(this.animation, isBestValueUnboxed);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning pixels.
            this.gradientText.setTextSize(0, textSize);
            BindingAdapters.applyGradient(this.gradientText, titleColor, titleColor, 0);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.discountText2, valueFormat);
            this.discountText2.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.titleText, priceValue);
            this.titleText.setVisibility(priceVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.priceText.setVisibility(priceVisibility);
            this.discountText.setVisibility(priceVisibility);
        }
        // Mask 0xc is the styled-text bit or the full-rebind bit.
        if ((dirtyFlags & 0xc) != 0) {
            TextViewBindingAdapter.setText(this.priceText, styledText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * The flags are replaced with 8 rather than ORed. Bit 8 is in every mask, so the next pass
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private PaymentPackageBinding4(DataBindingComponent bindingComponent, View[] views, Object[] children) {
        // Children slots map to superclass fields by position. Only the separator and the second
        // discount text are kept in this class.
        super(bindingComponent, views[0], 0, (FrameLayout) children[1], (RelativeLayout) children[5], (AppCompatImageView) children[4], (LottieAnimationView) children[10], (FrameLayout) children[13], (View) children[14], (AppCompatTextView) children[12], (AppCompatTextView) children[7], (AppCompatTextView) children[8], (AppCompatTextView) children[9], (GradientTextView) children[6], (AppCompatTextView) children[2], (RelativeLayout) children[0]);
        // Clearing the binding tags marks each view as processed; setRootTag then attaches this
        // binding to every root view.
        root.setTag(null);
        separator = (View) children[11];
        separator.setTag(null);
        discountText2 = (AppCompatTextView) children[3];
        discountText2.setTag(null);
        priceLayout.setTag(null);
        icon.setTag(null);
        animation.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        gradientText.setTag(null);
        discountText.setTag(null);
        badgeLayout.setTag(null);
        setRootTag(views);
        // Sets the full-rebind bit so the first pass binds every view.
        invalidateAll();
    }
}
