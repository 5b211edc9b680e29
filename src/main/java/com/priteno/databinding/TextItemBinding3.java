/*
 * Shows the title of a TitledItemAdapter.TitledItem in the single text view of its layout. Setting
 * variable 41 stores the item, sets bit 0x1 and requests a rebind, and executeBindings then writes
 * the item's title into labelText. invalidateAll sets bit 0x2, which the same 0x3 mask also
 * covers.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.adapters.TitledItemAdapter;

public class TextItemBinding3 extends TextItemBinding {

    public TextItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; the value is cast to TitledItemAdapter.TitledItem, so a
        // value of another type throws ClassCastException.
        if (41 == variableId) {
            this.adapterCallback = (TitledItemAdapter.TitledItem) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterCallbackGetTitle = null;
        TitledItemAdapter.TitledItem adapterCallback = this.adapterCallback;
    
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title null, and that null is passed to setText; because
                // the item is not observed, a title changed inside the same item only shows after
                // the item is set again or the binding is invalidated.
                if (adapterCallback != null) {
                    adapterCallbackGetTitle = adapterCallback.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, adapterCallbackGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
