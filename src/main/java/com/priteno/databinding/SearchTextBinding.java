/*
 * Data binding that shows a title string in titleView. setVariable routes variable id 41 to
 * setTitle. setTitle stores the value, ORs the title bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates the text when the
 * title bit or the invalidate bit is set.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchTextBinding extends TitleBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives view-id lookups for two views that carry no binding tag, at slots 2 and 3 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priteno.R.id.title_view, 2);
        sViewsWithIds.put(com.priteno.R.id.right_icon, 3);
    }

    public SearchTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags binding used to locate these views, now that mapBindings has mapped
        // them.
        this.titleView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.priteno.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind everything" bit. It falls inside the 0x3 mask in
                // executeBindings, so the title is always reapplied.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 41 is the generated id for title. Any other id is rejected with false and leaves the
            // flags untouched.
            if (41 == variableId) {
                setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // OR rather than assignment, so a pending invalidate bit (0x2) survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear inside the lock: a setTitle call that lands during the pass sets a fresh
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x3 covers title (0x1) and invalidate (0x2). After only setTitle, flags are 0x1, and 0x1
        // & 0x3 = 1, so the text is set. A null title is passed on to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
