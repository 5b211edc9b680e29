/*
 * Binds one gallery tile to a MediaClip. The label shows the clip's formatted time, the checkbox
 * mirrors its enabled state, the photo loads its URI, and the divider appears only for enabled
 * clips. Setting variable 92 or invalidating sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes every view in one
 * pass. No observable fields are tracked, so the views change only when a new variable is set or
 * the binding is fully invalidated.
 */
package com.priteno.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.views.GlideImageView;
import com.priteno.viewmodels.MediaClip;

public class GalleryItemBinding extends CheckableItemBaseBinding  {

    /**
     * Bit 0x1 means a new view model and 0x2 means a full rebind. The constructor replaces this
     * all-ones start value with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public GalleryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatCheckBox) bindings[3]
            , (FrameLayout) bindings[0]
            , (GlideImageView) bindings[1]
            , (View) bindings[2]
            );
        // Clears the binding tags the layout left on each view. The root then carries this binding
        // under R.id.dataBinding so the binding can be found from the view.
        this.mLabel.setTag(null);
        this.mCheckBox.setTag(null);
        this.mContainer.setTag(null);
        this.mPhoto.setTag(null);
        this.mDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int viewModelFieldIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted. Any other id leaves the state untouched and returns
        // false, and a value that is not a MediaClip fails at the cast.
        if (92 == variableId) {
            this.viewModel = (MediaClip) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemFormattedTime = null;
        boolean itemIsEnabled = false;
        int itemIsEnabledViewVISIBLEViewGONE = 0;
        int itemTimeMillisIsZeroViewGONEViewVISIBLE = 0;
        Uri itemUri = null;
        long itemTimeMillis = 0;
        MediaClip item = viewModel;
        boolean itemTimeMillisIsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: null text and URI, an unchecked box, and
                // time 0, which hides both the label and the divider.
                if (item != null) {
                    // read item.formattedTime
                    itemFormattedTime = item.getFormattedTime();
                    // read item.isEnabled
                    itemIsEnabled = item.isEnabled();
                    // read item.uri
                    itemUri = item.getUri();
                    // read item.timeMillis
                    itemTimeMillis = item.getTimeMillis();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read item.isEnabled() ? View.VISIBLE : View.GONE
                    itemIsEnabledViewVISIBLEViewGONE = ((itemIsEnabled) ? (View.VISIBLE) : (View.GONE));
                // A clip with timeMillis 1500 shows its label, while one with 0 hides it with
                // GONE.
                itemTimeMillisIsZero = ((itemTimeMillis) == (0));
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTimeMillisIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read item.timeMillis == 0 ? View.GONE : View.VISIBLE
                    itemTimeMillisIsZeroViewGONEViewVISIBLE = ((itemTimeMillisIsZero) ? (View.GONE) : (View.VISIBLE));
        }
        // Either bit, a new model or a full rebind, rewrites all five views, since each of them
        // depends only on the item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, itemFormattedTime);
            this.mLabel.setVisibility(itemTimeMillisIsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, itemIsEnabled);
            this.mPhoto.loadUri(itemUri);
            this.mDivider.setVisibility(itemIsEnabledViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isEnabled() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isEnabled() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.timeMillis == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.timeMillis == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
