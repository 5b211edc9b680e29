/*
 * Binds a settings list header to a SettingListHeaderItem, showing its text in one of two text
 * views depending on whether the item is premium. Setting the item marks bit 0x1 and requests a
 * rebind, and a full invalidation marks 0x2. executeBindings reads the icon, the premium flag and
 * the header text, then writes text and visibility to both views and adds the icon at the end of
 * the second. It applies the gradient to the second view only on a full invalidation.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.model.SettingListHeaderItem;

public class SettingHeaderBinding extends SettingListHeaderBinding {

    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    /**
     * Bit 0x1 is the item and 0x2 a full invalidation. The constructor's invalidateAll replaces
     * this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SettingHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at index 0, the plain header at 1 and the
        // gradient header at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 is the item variable. Any other id returns false and leaves the flags untouched.
        if (41 == variableId) {
            this.item = (SettingListHeaderItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingListHeaderItem item = this.item;
        // Mask 0x3 covers an item change or a full invalidation, so the first pass after
        // construction also fills the text views.
        long itemFlags = dirtyFlags & 0x3L;
        java.lang.Boolean itemPremium = null;
        java.lang.String itemHeaderText = null;
        Drawable itemIcon;
        int notPremiumTextVisibility;
        int premiumTextVisibility;

        if (itemFlags != 0L) {
                if (item != null) {
                    itemIcon = item.getIcon();
                    itemPremium = item.isPremium();
                    itemHeaderText = item.getHeaderText();
                } else {
                    // A null item leaves itemPremium null, which safeUnbox turns into false, so
                    // the plain header is shown with null text.
                    itemIcon = null;
                    itemHeaderText = null;
                }
                boolean premium = ViewDataBinding.safeUnbox(itemPremium);
                if (itemFlags != 0L) {
                    if (premium) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // The plain header shows for regular items, the gradient header for premium ones
                notPremiumTextVisibility = premium ? View.GONE : View.VISIBLE;
                // Example: an item whose isPremium returns true gives GONE for the plain view and
                // VISIBLE for the gradient view. Both views still receive the same header text.
                premiumTextVisibility = premium ? View.VISIBLE : View.GONE;
        } else {
            itemIcon = null;
            notPremiumTextVisibility = 0;
            premiumTextVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHeaderText);
            this.mboundView1.setVisibility(notPremiumTextVisibility);
            // The icon is set on the gradient view only, so regular headers show no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHeaderText);
            this.mboundView2.setVisibility(premiumTextVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            AppCompatTextView gradientText = this.mboundView2;
            // The gradient runs from max_label_start_color to value_label_end_color. It is applied
            // only on a full invalidation, not each time the item changes.
            BindingAdapters.applyGradient(gradientText, ViewDataBinding.getColorFromResource(gradientText, R.color.max_label_start_color), ViewDataBinding.getColorFromResource(this.mboundView2, R.color.value_label_end_color), 0);
        }
    }
}
