/*
 * Binds a feed item layout that has no variables, so nothing is ever written into its views. The
 * constructor maps 12 view slots out of the inflated root and hands them to HeaderBinding. It then
 * tags the root with this binding and schedules a first rebind. After that, executeBindings only
 * clears the dirty flag, and hasPendingBindings reports whether a rebind is still outstanding.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;

public class FeedItemBinding extends HeaderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.rightGuideline, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.indicatorContainer, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.title_dot_image, 8);
        sViewsWithIds.put(R.id.captionContainer, 9);
        sViewsWithIds.put(R.id.locationIcon, 10);
        sViewsWithIds.put(R.id.location, 11);
    }

    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll immediately replaces
     * it with 1.
     */
    private long dirtyFlags = -1;

    public FeedItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the 11 id-mapped views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot index rather than slot order, e.g. bindings[2]
        // (rightGuideline) comes first and bindings[0] (the root ConstraintLayout) is fifth;
        // changing the id map means re-checking every cast here.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4]);
        // Clears the tag that mapBindings used to find the root layout, once the mapping is done.
        this.rootLayout.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so code holding only the view can
        // get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flag is the whole rebind and
            // makes hasPendingBindings return false.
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
        // Reports success for any variable id even though no variable is stored, so callers
        // setting a variable on this layout see no failure.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
