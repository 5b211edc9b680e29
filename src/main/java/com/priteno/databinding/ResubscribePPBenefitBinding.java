/*
 * Shows a resubscribe benefit icon taken from a bound item. Setting the item marks a dirty bit and
 * schedules a rebind. executeBindings resolves the item's drawable id into a drawable, or null
 * when no item is set, and puts it on the icon.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.enums.ResubscribePPBenefitItem;

public class ResubscribePPBenefitBinding extends ResubscribeBenefitBinding {
    /**
     * Bit 1 marks the item and bit 2 a full rebind; the constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    private long dirtyFlags = -1L;

    public ResubscribePPBenefitBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The layout has two tagged views and no id-only views, so no id map is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 41 is accepted. A value that is not a ResubscribePPBenefitItem throws
        // ClassCastException at the cast.
        if (41 != variableId) {
            return false;
        }
        item = (ResubscribePPBenefitItem) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ResubscribePPBenefitItem item;
        int i;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.item;
        Drawable drawable = null;
        // Mask 3 covers the item bit and the full-rebind bit.
        if ((dirtyFlags & 3) != 0) {
            // A null item falls back to drawable id 0, which getDrawable cannot resolve, so the
            // icon is then cleared.
            if (item != null) {
                i = item.getPhotoId();
            } else {
                i = 0;
            }
            drawable = i != 0 ? getRoot().getContext().getDrawable(i) : null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.icon.setImageDrawable(drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is in the only mask used, so the next pass reloads the icon.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ResubscribePPBenefitBinding(DataBindingComponent bindingComponent, View view, Object[] children) {
        super(bindingComponent, view, 0, (ImageView) children[1]);
        ((FrameLayout) children[0]).setTag(null);
        icon.setTag(null);
        // Tagging the root with this binding lets it be retrieved later from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
