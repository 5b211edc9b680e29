/*
 * Renders one ResubscribePPBenefitItem: setting variable id 41 stores the item, marks bit 1 dirty
 * and requests a rebind, and executeBindings later copies the item's title, icon and background
 * resource ids into the title text, icon image and container background. dirtyFlags is the shared
 * state, with bit 1 meaning the item changed and bit 2 a full invalidation; both are taken and
 * cleared under the object's lock at the start of executeBindings. The constructor maps the views,
 * tags the root with this binding and calls invalidateAll so the first pass binds everything.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.enums.ResubscribePPBenefitItem;

public class BenefitItemBinding4 extends BenefitItemBinding3 {
    /**
     * Maps view ids that carry no binding expression to their slot in the mapped array; only the
     * title id is listed, at slot 4.
     */
    private static final SparseIntArray idsToViews = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so pending bindings are reported before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final AppCompatImageView iconView;
    @NonNull
    private final AppCompatTextView titleView;

    static {
        idsToViews.put(R.id.title_text_0d19, 4);
    }

    public BenefitItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills a five-slot array that the private constructor
        // unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idsToViews));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The item is held as a plain object rather than an observable, so no field changes are
        // tracked.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean b = false;
        // Only variable id 41 is accepted; any other id returns false and leaves the item and
        // flags untouched.
        if (41 == i) {
            b = true;
            this.benefitItem = (ResubscribePPBenefitItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        return b;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResubscribePPBenefitItem resubscribePPBenefitItem = this.benefitItem;
        int backgroundId = 0;
        int titleId = 0;
        int iconId = 0;
        // Example: after invalidateAll flags is 2, so 2 & 3 = 2 > 0 and hasChanges is 1; with
        // flags 0 it is 0 and every view update is skipped.
        int hasChanges = ((flags & 3) > 0 ? 1 : ((flags & 3) == 0 ? 0 : -1));
        Drawable drawable = null;
        if (hasChanges != 0) {
            // With a null item all three ids stay 0, the background is cleared and the icon and
            // title are bound with zero resource ids.
            if (resubscribePPBenefitItem != null) {
                titleId = resubscribePPBenefitItem.getTitleId();
                iconId = resubscribePPBenefitItem.getIconId();
                backgroundId = resubscribePPBenefitItem.getBackgroundId();
            }
            // A zero background id yields a null drawable, which clears the container background
            // instead of loading a resource.
            drawable = backgroundId != 0 ? getRoot().getContext().getDrawable(backgroundId) : null;
        }
        if (hasChanges != 0) {
            this.container.setBackground(drawable);
            BindingAdapters.setImageRes(this.iconView, iconId);
            BindingAdapters.setTextIfNotZero(this.titleView, titleId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, but bit 2 alone still passes the
            // flags & 3 test in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private BenefitItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0, 1 and 4 go to the superclass; slots 2 and 3 are kept here as the icon and title
        // views.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[4]);
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.container.setTag(null);
        this.iconFrame.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root view be resolved back to it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
