/*
 * Holds references to the activity layout's eight view slots and binds no variables or observed
 * fields. The dirty-flag bookkeeping still runs so that the binding framework handles it like any
 * other binding: invalidateAll() sets bit 0, and executeBindings() only clears the flags without
 * touching any view.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.priteno.R;
import com.priteno.views.InAppNotificationView;

public class MainActivityBindingImpl extends InAppNotificationBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.contentView, 1);
        viewIdMap.put(R.id.content_fragment, 2);
        viewIdMap.put(R.id.fragmentContainer, 3);
        viewIdMap.put(R.id.swipeLayout, 4);
        viewIdMap.put(R.id.footerLayout, 5);
        viewIdMap.put(R.id.openAppButton, 6);
        viewIdMap.put(R.id.closeButton, 7);
    }

    public MainActivityBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // viewIdMap fills slots 1–7 by resource id; slot 0 is filled from a binding tag, and 8 is
        // the total slot count.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIdMap));
    }

    private MainActivityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[5]
                , (FrameLayout) _bindings[4]
                , (FragmentContainerView) _bindings[2]
                , (InAppNotificationView) _bindings[3]
                , (FrameLayout) _bindings[1]
                , (LinearLayout) _bindings[0]
                , (TextView) _bindings[6]
                , (TextView) _bindings[7]
        );
        this.footerLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is bound here: the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to write. Clearing the flags under the lock makes
            // hasPendingBindings() report false afterward.
            mDirtyFlags = 0L;
        }
    }
}
