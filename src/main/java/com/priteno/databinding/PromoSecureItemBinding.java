/*
 * Binds a PromoSecureItem to an icon and two text views inside a LinearLayout. setVariable stores
 * the item and sets a dirty bit, requestRebind schedules executeBindings, and executeBindings
 * copies the item's image and text resource ids onto the views. Dirty bits are read and cleared
 * under the object's lock. Nothing is observed, so the views change only when the item is set
 * again or everything is invalidated.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.model.enums.PromoSecureItem;

public class PromoSecureItemBinding extends PromoSecureBinding  {

    /**
     * The -1 start is replaced by 2 in the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Index 0 is the LinearLayout, 1 the icon, 2 the title and 3 the subtitle; clearing their tags
     * removes the markers mapBindings used to find them.
     */
    private PromoSecureItemBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (AppCompatImageView) boundViews[1], (LinearLayout) boundViews[0], (TextView) boundViews[2], (TextView) boundViews[3]);
        this.icon.setTag(null);
        this.layout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public PromoSecureItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered, so no field change can arrive here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (41 != variableId) {
            return false;
        }
        this.mItem = (PromoSecureItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int titleId;
        int imageId;
        int bodyId;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoSecureItem promoSecureItem = this.mItem;
        // Mask 3 joins bit 1 from setVariable and bit 2 from invalidateAll. Right after
        // construction dirtyFlags is 2, so all three views are written, with ids of 0 while no
        // item is set.
        long itemDirty = dirtyFlags & 3;
        if (itemDirty == 0 || promoSecureItem == null) {
            titleId = 0;
            imageId = 0;
            bodyId = 0;
        } else {
            titleId = promoSecureItem.getTitleId();
            imageId = promoSecureItem.getImageId();
            bodyId = promoSecureItem.getBodyId();
        }
        if (itemDirty != 0) {
            BindingAdapters.setIconRes(this.icon, imageId);
            BindingAdapters.setTextIfNotZero(this.title, titleId);
            BindingAdapters.setTextIfNotZero(this.subtitle, bodyId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
