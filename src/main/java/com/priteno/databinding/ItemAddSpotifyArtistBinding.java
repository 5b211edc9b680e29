/*
 * Binds the add-Spotify-artist row. The constructor maps a LinearLayout root and two views with
 * ids into three slots, passes them to SimpleLayoutBinding and tags the root with this binding.
 * With no variables or observables, a rebind only clears the dirty flag.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.views.GradientTextView;

public class ItemAddSpotifyArtistBinding extends SimpleLayoutBinding {

    /**
     * Slot 0 is the root; contentLayout and contentImage take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.contentImage, 2);
    }

    public ItemAddSpotifyArtistBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAddSpotifyArtistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (GradientTextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer for mDirtyFlags has already run once super returns, so this call
        // replaces the all-ones value with 1.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so the switch has no cases and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
