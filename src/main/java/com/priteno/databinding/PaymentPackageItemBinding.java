/*
 * Binds one payment package row from three inputs: the package item, a popular flag and a selected
 * flag, which setBadgeVisible sets. The popular flag picks the bonus label's text, color and
 * background. The selected flag picks the price and subtitle text sizes and the badge color, and
 * decides whether the icon and divider show. The bonus label shows only when the item is most
 * popular and the row is selected. Each setter stores its value, sets a dirty bit and requests a
 * rebind, and executeBindings updates only the views whose bits are set.
 */
package com.priteno.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.model.PaymentPackageListItem;

public class PaymentPackageItemBinding extends PaymentPackageBinding {

    /**
     * Maps four layout IDs to slots 7 through 10 of the 11-slot array filled by mapBindings.
     */
    private static final SparseIntArray viewIdMap;
    // bit 0: item, bit 1: popular, bit 2: selected, bit 3: full rebind
    private long dirtyFlags = -1;
    /**
     * Held here rather than in the base class; it always shares the icon's visibility.
     */
    @NonNull
    private final View divider;


    public PaymentPackageItemBinding(DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The layout's root views arrive as an array; mapBindings fills 11 slots, which the
        // private constructor unpacks by index into the base-class fields.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 11, null, viewIdMap));
    }
    private PaymentPackageItemBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0, (RelativeLayout) bindings[7], (AppCompatImageView) bindings[1], (FrameLayout) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (LinearLayout) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[5]);
        this.divider = (View) bindings[6];
        this.divider.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.price.setTag((Object) null);
        this.bonus.setTag((Object) null);
        this.badgeRow.setTag((Object) null);
        this.badge.setTag((Object) null);
        // Tags every root view with this binding.
        setRootTag(views);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iconLayout, 7);
        viewIdMap.put(R.id.priceLayout, 8);
        viewIdMap.put(R.id.text, 9);
        viewIdMap.put(R.id.subtitle, 10);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (41 == variableId) {
            setItem((PaymentPackageListItem) obj);
        } else if (34 == variableId) {
            setPopular((Boolean) obj);
        } else if (67 != variableId) {
            return false;
        } else {
            setBadgeVisible((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setPopular(Boolean bool) {
        this.isPopular = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setItem(PaymentPackageListItem paymentPackageListItem) {
        this.item = paymentPackageListItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setBadgeVisible(Boolean bool) {
        this.isSelected = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        Drawable drawable;
        boolean mostPopular;
        CharSequence bonusText;
        int bonusColor;
        int iconVisibility;
        float priceTextSize;
        float subtitleTextSize;
        CharSequence text;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentPackageListItem paymentPackageListItem = this.item;
        Boolean bool = this.isPopular;
        Boolean bool2 = this.isSelected;
        long itemFlags = flags & 13;
        boolean selected = false;
        int badgeColor = 0;
        if (itemFlags != 0) {
            // A null item counts as not most popular.
            if (paymentPackageListItem != null) {
                mostPopular = paymentPackageListItem.isMostPopular();
            } else {
                mostPopular = false;
            }
            if (itemFlags != 0) {
                if (mostPopular) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
        } else {
            mostPopular = false;
        }
        long popularFlags = flags & 10;
        if (popularFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset popular flag gives the
            // non-popular color, text and background.
            boolean popular = ViewDataBinding.safeUnbox(bool);
            if (popularFlags != 0) {
                long extraFlags;
                if (popular) {
                    flags |= 128 | 512;
                    extraFlags = 2097152;
                } else {
                    flags |= 64 | 256;
                    extraFlags = 1048576;
                }
                flags |= extraFlags;
            }
            bonusColor = getColorFromResource(this.bonus, popular ? R.color.color_res_042e : R.color.enabled_text_color0);
            CharSequence string = this.bonus.getResources().getString(popular ? R.string.string_014f : R.string.string);
            if (popular) {
                text = string;
                drawable = AppCompatResources.getDrawable(this.bonus.getContext(), R.drawable.drawable_1062);
            } else {
                text = string;
                drawable = AppCompatResources.getDrawable(this.bonus.getContext(), R.drawable.drawable_1064);
            }
            bonusText = text;
        } else {
            bonusText = null;
            drawable = null;
            bonusColor = 0;
        }
        long selectedFlags = flags & 12;
        if (selectedFlags != 0) {
            selected = ViewDataBinding.safeUnbox(bool2);
            if (selectedFlags != 0) {
                if (selected) {
                    flags |= 2048 | 8192 | 32768 | 131072;
                } else {
                    flags |= 1024 | 4096 | 16384 | 65536;
                }
            }
            // getDimension returns pixels, which is why setTextSize below passes unit 0 (pixels).
            Resources resources = this.price.getResources();
            if (selected) {
                priceTextSize = resources.getDimension(R.dimen.price_text_size);
            } else {
                priceTextSize = resources.getDimension(R.dimen.price_text_size_0502);
            }
            Resources resources2 = this.subtitle.getResources();
            subtitleTextSize = selected ? resources2.getDimension(R.dimen.price_text_size) : resources2.getDimension(R.dimen.price_text_size_0502);
            // The icon and divider are VISIBLE (0) only when selected, and GONE (8) otherwise.
            iconVisibility = selected ? 0 : 8;
            badgeColor = selected ? getColorFromResource(this.badge, R.color.container_layout_background_tint) : getColorFromResource(this.badge, R.color.input_hint_color);
        } else {
            priceTextSize = 0.0f;
            subtitleTextSize = 0.0f;
            iconVisibility = 0;
            selected = false;
        }
        // Bit 32 was set above when the item is most popular. If only the item changed (flags 1),
        // the selected block was skipped and selected is still false, so it has to be read here.
        // Without this, a most-popular row that is selected would hide its bonus.
        if ((32 & flags) != 0) {
            selected = ViewDataBinding.safeUnbox(bool2);
            if ((flags & 12) != 0) {
                if (selected) {
                    flags |= 2048 | 8192 | 32768 | 131072;
                } else {
                    flags |= 1024 | 4096 | 16384 | 65536;
                }
            }
        }
        int bonusVisibility = 0;
        if ((flags & 13) != 0) {
            // Example: selected and most popular gives visibility 0 (shown); when not selected,
            // mostPopular is forced false and visibility becomes 8 (GONE).
            if (!selected) {
                mostPopular = false;
            }
            if ((flags & 13) != 0) {
                if (mostPopular) {
                    flags |= 524288;
                } else {
                    flags |= 262144;
                }
            }
            if (!mostPopular) {
                bonusVisibility = 8;
            }
        }
        if ((12 & flags) != 0) {
            this.divider.setVisibility(iconVisibility);
            this.icon.setVisibility(iconVisibility);
            this.subtitle.setTextSize(0, subtitleTextSize);
            this.price.setTextSize(0, priceTextSize);
            this.badge.setTextColor(badgeColor);
        }
        if ((flags & 10) != 0) {
            this.bonus.setBackground(drawable);
            TextViewBindingAdapter.setText(this.bonus, bonusText);
            this.bonus.setTextColor(bonusColor);
        }
        if ((flags & 13) != 0) {
            this.bonus.setVisibility(bonusVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
