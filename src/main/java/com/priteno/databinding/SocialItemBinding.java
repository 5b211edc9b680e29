/*
 * Binds a gallery tile for a social media item: the checkbox shows the item's selected state and
 * the image loads the media URL. Either setVariable() with id 41 or invalidateAll() sets a dirty
 * bit and schedules a rebind. executeBindings() then reads the item and updates both views
 * together.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.GallerySocialItem;
import com.priteno.server.model.social.SocialMedia;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class SocialItemBinding extends GallerySocialItemBinding {

    /**
     * The bits are 0x1 for a new item and 0x2 for a full invalidation. Every bit is set until the
     * constructor's invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public SocialItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so edits inside the item show only after setVariable() or
        // invalidateAll() runs again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            this.mItem = (GallerySocialItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean itemIsSelected = false;
        SocialMedia itemSocialMedia = null;
        String itemSocialMediaUrl = null;
        GallerySocialItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0L) {

            // A null item, or an item without social media, leaves the checkbox unchecked and
            // passes a null URL to loadImage().
            if (Item != null) {
                itemSocialMedia = Item.getSocialMedia();
                itemIsSelected = Item.isSelected();
            }

            if (itemSocialMedia != null) {
                itemSocialMediaUrl = itemSocialMedia.getUrl();
            }
        }
        // Both views update on either bit, so setting a new item always refreshes the check state
        // and reloads the image.
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, itemIsSelected);
            GlideImageBindings.loadImage(this.image, itemSocialMediaUrl, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SocialItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the image and 2 the checkbox. All three are found by binding
        // tag, so no id map is passed.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[2]
                , (FrameLayout) bindings[0]
                , (GlideImageView) bindings[1]
        );
        this.selectCheckBox.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
