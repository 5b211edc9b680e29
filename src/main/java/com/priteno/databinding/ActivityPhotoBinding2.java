/*
 * Binds a two-root layout that shows an activity photo and a badge image. The badge, caption,
 * selected and item setters each store a value, set one dirty bit and request a rebind.
 * executeBindings then snapshots the bits. It reloads the photo when the item or caption value
 * changed and recomputes badge visibility when any of the three booleans changed. Bit 0x10 from
 * invalidateAll forces both steps. The badge shows only when selected, showCaption and showBadge
 * are all true, and a null Boolean counts as false.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.activity.ActivityPhoto;
import com.priteno.views.GlideImageView;

public class ActivityPhotoBinding2 extends ActivityPhotoBinding {

    /**
     * Finds the two bound views across all root views. Slot 0 becomes the photo and slot 1 the
     * badge, so the layout's binding tags must number them that way.
     */
    public ActivityPhotoBinding2(DataBindingComponent bindable, @NonNull View[] roots) {
        this(bindable, roots, mapBindings(bindable, roots, 2, null, null
        ));
    }
    private ActivityPhotoBinding2(DataBindingComponent bindable, View[] roots, Object[] bindings) {
        super(bindable, roots[0], 0
            , (GlideImageView) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.photo.setTag(null);
        this.badge.setTag(null);
        // Registers this binding on every root view, not only the first.
        setRootTag(roots);
        // Replaces the all-ones initial flags with 0x10, so the first pass binds every output.
        invalidateAll();
    }
    /**
     * Bits are 0x1 showBadge, 0x2 showCaption, 0x4 selected, 0x8 item and 0x10 full refresh. Bits
     * from 0x20 up appear only in the local copy inside executeBindings. The field is guarded by
     * this binding's monitor.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected final boolean onFieldChange(int accessorId, Object object, int view) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps binding variable ids to setters. An id not listed returns false, so the caller
        // learns the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (45 == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (51 == variableId) {
            setShowCaption((Boolean) variable);
        }
        else if (52 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (18 == variableId) {
            setItem((ActivityPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ActivityPhoto activity) {
        // Stores the value first, then marks bit 0x8 under the lock; every setter here keeps this
        // order.
        this.mItem = activity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies with the same id that setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setShowBadge(Boolean showBadge) {
        this.mShowBadge = showBadge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setShowCaption(Boolean showCaption) {
        this.mShowCaption = showCaption;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Takes and clears the dirty bits in one locked step, so a setter running during this pass
        // marks work for the next pass instead of being lost.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean showBadge = this.mShowBadge;
        java.lang.Boolean showCaption = this.mShowCaption;
        java.lang.Boolean selected = this.mSelected;
        com.priteno.model.activity.ActivityPhoto activity = this.mItem;
        java.lang.String activityUrl = null;
        boolean selectedBoolean = false;
        boolean selectedAndShowCaption = false;
        boolean allFlagsSet = false;
        int badgeVisibility = View.VISIBLE;

        // Mask 0x1a covers item, showCaption and full refresh. A null item leaves the URL null.
        if ((_dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    activityUrl = activity.getUrl();
                }
        }
        // Mask 0x17 covers the three booleans and full refresh. A null selected unboxes to false.
        // Bits 0x20 and 0x40 record the false and true branch in the local copy only.
        if ((_dirtyFlags & 0x17L) != 0) {
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if(selectedBoolean) {
                    _dirtyFlags |= 0x40L;
            }
            else {
                    _dirtyFlags |= 0x20L;
            }
        }
        // the caption flag only counts while the photo is selected
        if ((_dirtyFlags & 0x40L) != 0) {
            selectedAndShowCaption = ViewDataBinding.safeUnbox(showCaption);
        }
        // Example: selected=true with showCaption=null gives false from safeUnbox, so 0x80 is set
        // and the showBadge check below never runs.
        if ((_dirtyFlags & 0x17L) != 0) {
            if (!selectedBoolean) {
                selectedAndShowCaption = false;
            }
            if(selectedAndShowCaption) {
                    _dirtyFlags |= 0x100L;
            }
            else {
                    _dirtyFlags |= 0x80L;
            }
        }
        else {
            // When no boolean bit is dirty, the badge is not touched at all, so the combined value
            // only needs a defined default.
            selectedAndShowCaption = false;
        }
        if ((_dirtyFlags & 0x100L) != 0) {
            allFlagsSet = ViewDataBinding.safeUnbox(showBadge);
        }
        // Example: selected, showCaption and showBadge all true sets 0x400 and keeps VISIBLE. Any
        // one of them false or null turns the badge GONE.
        if ((_dirtyFlags & 0x17L) != 0) {
            if (!selectedAndShowCaption) {
                allFlagsSet = false;
            }
            if(allFlagsSet) {
                    _dirtyFlags |= 0x400L;
            }
            else {
                    _dirtyFlags |= 0x200L;
            }
            if (!allFlagsSet) {
                badgeVisibility = View.GONE;
            }
        }
        if ((_dirtyFlags & 0x1aL) != 0) {
            // The image loader gets the item URL and the raw showCaption value; every other
            // argument is passed as null.
            com.priteno.views.GlideImageBindings.loadImage(this.photo, activityUrl, null, null, showCaption, null, null, null);
        }
        if ((_dirtyFlags & 0x17L) != 0) {
            this.badge.setVisibility(badgeVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Any set bit, including the initial
        // all-ones value, means a pass is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 0x10 alone already selects every output
            // block in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
