/*
 * Binds a layout of seven id-addressed views to the fields of GradientBadgeBinding, with no
 * variables or expressions, so its bind cycle only tracks one dirty flag. The public constructor
 * maps the root into an eight-slot array. The private constructor casts each slot into the
 * superclass fields, tags the root and calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings later only clears the flag, and hasPendingBindings reports that flag.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.views.GradientRoundedBackgroundLayout;

public class GradientLayoutBinding extends GradientBadgeBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which the
     * constructor casts to RelativeLayout, so mapBindings is asked for 8 slots.
     */
    private static final SparseIntArray VIEWS;
    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(com.priteno.R.id.bg_image_view, 1);
        VIEWS.put(com.priteno.R.id.badge_text, 2);
        VIEWS.put(com.priteno.R.id.content_layout, 3);
        VIEWS.put(com.priteno.R.id.arrow_view, 4);
        VIEWS.put(com.priteno.R.id.transform_view, 5);
        VIEWS.put(com.priteno.R.id.badge_legend, 6);
        VIEWS.put(com.priteno.R.id.divider_view, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * bind pass runs.
     */
    private long dirtyFlags = -1;
    public GradientLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS));
    }
    private GradientLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GradientRoundedBackgroundLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            );
        this.container.setTag(null);
        // Associates the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written and read under the binding's own lock, so a value set on one thread
        // is seen by executeBindings on another.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as accepted and nothing is stored, since executeBindings reads
     * no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
