/*
 * Binds a profile card layout that has several root views and no variables or observables, so its
 * only work is a one-time gradient on the name and age texts. The constructor maps 14 slots across
 * the roots and clears the binding tags. It then calls invalidateAll, which sets the single
 * initial bit that executeBindings checks.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.priteno.BindingAdapters;
import com.priteno.R;

public class ProfileCardBinding4 extends CardInfoBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 13 hold views that have ids but no expressions, handed to the parent
        // constructor by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_left, 5);
        sViewsWithIds.put(R.id.expand_text, 6);
        sViewsWithIds.put(R.id.expand, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.gradient, 9);
        sViewsWithIds.put(R.id.instruction_text, 10);
        sViewsWithIds.put(R.id.rating_button, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.gesture_action_container, 13);
    }

    // 0x1L: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileCardBinding4(DataBindingComponent component,
                               @NonNull View[] views) {
        this(component, views, mapBindings(component, views, 14, null, sViewsWithIds));
    }

    private ProfileCardBinding4(DataBindingComponent component, View[] views, Object[] bindings) {
        // views[0] is the root passed to ViewDataBinding. Zero local fields means no observable is
        // ever registered.
        super(component, views[0], 0
                , (ImageView) bindings[13], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[11]
                , (View) bindings[7], (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (CardView) bindings[3]);

        // Sets every bit; invalidateAll below narrows this to 0x1, the only bit executeBindings
        // tests.
        mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.cardView.setTag(null);

        // Tags each root view with this binding, since the layout has more than one root.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId
            , Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing; executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each text gets a gradient between two colors resolved from resources through its own
            // view's context. The final 0 is passed unchanged to BindingAdapters.applyGradient.
            BindingAdapters.applyGradient(this.nameText, getColorFromResource(this.nameText, R.color.status_text_get_context), getColorFromResource(this.nameText, R.color.green_light_color), 0);
            BindingAdapters.applyGradient(this.ageText, getColorFromResource(this.ageText, R.color.max_label_start_color), getColorFromResource(this.ageText, R.color.value_label_end_color), 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
