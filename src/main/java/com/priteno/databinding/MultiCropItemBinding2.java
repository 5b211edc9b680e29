/*
 * Binds a MultiCropItem to a cell that has a selection badge and two image views: one shows a
 * local Uri and the other loads a remote url. setVariable stores the item and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. Either bit makes executeBindings read the item and push
 * visibility and image sources to the views. The dirty flags are guarded by the binding's own lock
 * and cleared at the start of each pass.
 */
package com.priteno.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.MultiCropItem;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class MultiCropItemBinding2 extends MultiCropItemBinding {

    /**
     * Bit 0x1 marks an item change and 0x2 marks a full rebind. The higher bits are set inside
     * executeBindings on a local copy only.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final AppCompatImageView badgeView;
    @NonNull
    private final GlideImageView photoView;
    @NonNull
    private final GlideImageView thumbnailView;

    /**
     * No id map is passed, and the count of 4 matches slots 0 to 3, which the private constructor
     * reads.
     */
    public MultiCropItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the value was not handled.
        if (41 == variableId) {
            this.multiCropItem = (MultiCropItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MultiCropItem multiCropItem = this.multiCropItem;
        boolean multiCropItemSelected = false;
        String multiCropItemUrl = null;
        Uri multiCropItemUri = null;
        int badgeVisibility = 0;
        int photoVisibility = 0;
        int thumbnailVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, selected stays false and the Uri and url stay null. That gives
            // badge 4 (INVISIBLE), photo 8 (GONE) and thumbnail 8 (GONE).
            if (multiCropItem != null) {
                multiCropItemSelected = multiCropItem.isSelected();
                multiCropItemUri = multiCropItem.getUri();
                multiCropItemUrl = multiCropItem.getUrl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(multiCropItemSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // An unselected item hides the badge with INVISIBLE (4), which keeps its space in the
            // layout.
            badgeVisibility = multiCropItemSelected ? 0 : 4;
            boolean multiCropItemUriNull = (multiCropItemUri) == null;
            boolean multiCropItemUrlNull = (multiCropItemUrl) == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(multiCropItemUriNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(multiCropItemUrlNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A missing source is removed from the layout with GONE (8). For example, an item with
            // a Uri and no url shows photoView and hides thumbnailView.
            photoVisibility = multiCropItemUriNull ? 8 : 0;
            thumbnailVisibility = multiCropItemUrlNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
            this.photoView.setVisibility(photoVisibility);
            // The Uri and url are passed through even when null, so null handling is left to
            // loadUri and GlideImageBindings.
            this.photoView.loadUri(multiCropItemUri);
            this.thumbnailView.setVisibility(thumbnailVisibility);
            // Only the url is bound here; every other adapter argument is null.
            GlideImageBindings.loadImage(this.thumbnailView, multiCropItemUrl, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Clears the inflation tag on each bound view and attaches this binding to root so it can be
     * retrieved from the view later.
     */
    private  MultiCropItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.badgeView = (AppCompatImageView) bindings[1];
        this.badgeView.setTag(null);
        this.photoView = (GlideImageView) bindings[2];
        this.photoView.setTag(null);
        this.thumbnailView = (GlideImageView) bindings[3];
        this.thumbnailView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full pass as pending, so the first frame reflects the item state.
        invalidateAll();
    }

}
