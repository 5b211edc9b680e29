/*
 * Shows up to three text labels and an icon inside a frame, driven by five plain variables set
 * through setVariable or the typed setters. Each setter stores its value, marks one dirty bit
 * under the lock and requests a rebind. executeBindings later copies and clears the flags and
 * touches only views whose mask, which always includes the full-rebind bit, meets a set bit.
 * labelOne's visibility follows primaryText, while labelTwo's text follows secondaryText and its
 * visibility follows secondaryColor.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;

/**
 * Binds three labels and an icon from plain variables. Bits 1, 2, 4, 16 and 8 are secondaryColor,
 * primaryColor, primaryText, secondaryText and tertiaryText; 32 is a full rebind.
 */
public class InappNotificationItemBinding extends InfoBinding {

    /**
     * Slots 5 to 7 are layout views without expressions. Slots 0 to 4 are the frame and the four
     * bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sviewidmap = new SparseIntArray();
        sViewsWithIds = sviewidmap;
        sviewidmap.put(R.id.icon_layout, 5);
        sViewsWithIds.put(R.id.text_fields_left, 6);
        sViewsWithIds.put(R.id.content_layout_0d14, 7);
    }

    public InappNotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private InappNotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (LinearLayout) objArr[5], (AppCompatImageView) objArr[1], (FrameLayout) objArr[6], (FrameLayout) objArr[0], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (LinearLayout) objArr[7]);
        this.iconImage.setTag(null);
        this.frame.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bool = false;
        return bool;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // A null value for ids 17 or 27 throws NullPointerException when the Integer is unboxed
        // for the int setter, and a value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setSecondaryColor((Integer) object);
        } else if (27 == variableId) {
            setPrimaryColor((Integer) object);
        } else if (81 == variableId) {
            setPrimaryText((String) object);
        } else if (87 == variableId) {
            setFooterText((String) object);
        } else {
            // Any id outside the five returns false and changes nothing.
            if (85 != variableId) {
                return false;
            }
            setSecondaryText((String) object);
        }
        return true;
    }

    /**
     * Each setter runs in a fixed order: store the value, OR in its bit under the lock, notify
     * with the variable's id, then request a rebind. A pass already in progress therefore leaves
     * the new bit for the next pass.
     */
    @Override
    public final void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(85);
        this.requestRebind();
    }

    @Override
    public final void setFooterText(String tertiaryText) {
        // Stored as footerText with bit 8 and notified as id 87. It feeds labelThree.
        this.footerText = tertiaryText;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(87);
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // labelOne starts as VISIBLE (0), and only an empty primaryText changes that.
        int labelOneVisibility = 0;
        int labelTwoTextVisibility = 0;
        int secondaryColor = this.secondaryColor;
        int primaryColor = this.primaryColor;
        String primaryText = this.primaryText;
        String tertiaryText = this.footerText;
        String secondaryText = this.secondaryText;

        // 33 = secondaryColor bit | full rebind.
        if ((flags & 33) != 0) {

            // Only a positive secondaryColor shows labelTwo; 0 or a negative value hides it.
            boolean filled = (secondaryColor) > (0);

            // This repeats the enclosing test, so it always holds. Bits 128 and 64 land only in
            // the local flags, and no later mask reads them.
            if ((flags & 33) != 0) {
                if (filled) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }

            if (filled) {
                labelTwoTextVisibility = 0;
            } else {
                // INVISIBLE (4) rather than GONE, so labelTwo keeps its space in the layout.
                labelTwoTextVisibility = 4;
            }
        }

        if ((flags & 36) != 0) {

            // TextUtils.isEmpty treats null and "" alike. Either one removes labelOne with GONE
            // (8); otherwise it stays VISIBLE (0).
            boolean empty = TextUtils.isEmpty(primaryText);
            if ((flags & 36) != 0) {
                if (empty) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }

            // Example: setPrimaryText("") leaves flags at 4. Since 4 & 36 is 4 and empty is true,
            // labelOne gets "" and visibility 8.
            if (empty) {
                labelOneVisibility = 8;
            }
        }

        // 34 = primaryColor bit | full rebind. primaryColor goes unchanged to setImageRes for
        // iconImage.
        if ((flags & 34) != 0) {
            BindingAdapters.setImageRes(this.iconImage, primaryColor);
        }
        // Text and visibility are set together, because both follow primaryText.
        if ((flags & 36) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, primaryText);
            this.labelOne.setVisibility((labelOneVisibility));
        }
        // Example: setSecondaryColor(0) leaves flags at 1, so only mask 33 matches. labelTwo turns
        // INVISIBLE, while its text, under mask 48, is not rewritten.
        if ((flags & 48) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, secondaryText);
        }
        if ((flags & 33) != 0) {
            this.labelTwo.setVisibility((labelTwoTextVisibility));
        }
        // 40 = footer bit | full rebind, so labelThree is written on a full pass and after each
        // setFooterText.
        if ((flags & 40) != 0) {
            TextViewBindingAdapter.setText(this.labelThree, tertiaryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set since the last pass, whether by a setter or by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 32 is in every mask, so the first pass applies all five
            // variables.
            mDirtyFlags = 32;
        }
        requestRebind();
    }
}
