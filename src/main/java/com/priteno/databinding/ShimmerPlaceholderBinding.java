/*
 * Binds a shimmer placeholder layout that has no variables. The constructor maps seven view slots
 * and passes them to ShimmerListBinding. It then tags the root with this binding and schedules one
 * rebind. Each rebind only clears the dirty flag, since no view values depend on data.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priteno.R;

public class ShimmerPlaceholderBinding extends ShimmerListBinding {

    /**
     * Maps the six child view ids to slots 1 to 6; slot 0 is the root FrameLayout, reached without
     * an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardArc, 1);
        sViewsWithIds.put(R.id.arcImage, 2);
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.shimmer, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text2, 6);
    }

    private long dirtyFlags = -1;

    public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by index, e.g. slot 5 (text1) is passed as the EditText and slot 4 as
        // the ShimmerFrameLayout; the casts must match the layout's view types or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CardView) bindings[1], (EditText) bindings[5], (FrameLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[6], (ShimmerFrameLayout) bindings[4]);
        // Clears the root frame's layout tag once mapping has used it.
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the pass and hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
