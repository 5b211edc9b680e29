/*
 * Concrete data binding for a row layout that has no variables or observables to bind: it maps the
 * row's views into the ListItemBinding2 base, and its binding pass does nothing but clear the
 * dirty flags.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class SimpleRowBinding extends ListItemBinding2 {
    /**
     * Maps five layout ids to slots 1 to 5 of the six-slot array that mapBindings fills; slot 0 is
     * the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.first_title, 1);
        sViewsWithIds.put(R.id.headliner, 2);
        sViewsWithIds.put(R.id.post_header, 3);
        sViewsWithIds.put(R.id.post_icon, 4);
        sViewsWithIds.put(R.id.second_title, 5);
    }

    public SimpleRowBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    private SimpleRowBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Slots go to the base in its parameter order, so for example slot 2, headliner, is the
        // first LinearLayout argument.
        super(bindingComponent, view, 0, (LinearLayout)objectArray[2], (TextView)objectArray[4], (ImageView)objectArray[1], (ImageView)objectArray[5], (LinearLayout)objectArray[0], (TextView)objectArray[3]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
