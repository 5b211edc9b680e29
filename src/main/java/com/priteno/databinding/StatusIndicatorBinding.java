/*
 * Shows or hides a badge's count text and picks the container's background from two variables, a
 * count and a Boolean flag. setVariable stores either one, sets its dirty bit (1 for count, 2 for
 * flag) and requests a rebind. invalidateAll sets bit 4, which both guards in executeBindings
 * include. The count text stays visible only for a count of 0 or 1, and the flag chooses between
 * two drawables.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusIndicatorBinding extends BadgeBinding {

    /**
     * Only icon_view is found by id, into slot 2; slots 0 and 1 are the tagged container and text.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    /**
     * No observable fields are registered, so field changes never mark anything dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (59 == variableId) {
            this.count = (Integer) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(59);
            requestRebind();
        } else if (76 != variableId) {
            return false;
        } else {
            this.flag = (Boolean) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(76);
            requestRebind();
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        boolean isSingle;
        int visibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once, so the pass works on one consistent pair even if
        // setVariable runs in the meantime.
        int countValue = this.count;
        Boolean flagValue = this.flag;
        int countVisibility = 0;
        if ((dirtyFlags & 5) != 0) {
            if (countValue == 1) {
                isSingle = true;
            } else {
                isSingle = false;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isSingle) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            isSingle = false;
        }
        Drawable drawable = null;
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag picks the second drawable.
            boolean flagOn = ViewDataBinding.safeUnbox(flagValue);
            if ((dirtyFlags & 6) != 0) {
                if (flagOn) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (flagOn) {
                drawable = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.drawable_0f9b);
            } else {
                drawable = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.drawable_1072);
            }
        }
        // Bit 128 is set above only when the count bits are dirty and the count is not 1, so this
        // check makes a count of 0 show the text.
        boolean showCount = false;
        if ((128 & dirtyFlags) != 0 && countValue == 0) {
            showCount = true;
        }
        long countFlags = dirtyFlags & 5;
        if (countFlags != 0) {
            // Worked through: a count of 1 shows the text through isSingle, a count of 0 through
            // the check above, and a count of 3 leaves showCount false, so the text gets 8
            // (View.GONE).
            if (isSingle) {
                showCount = true;
            }
            if (countFlags != 0) {
                if (showCount) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!showCount) {
                countVisibility = 8;
            }
            visibility = countVisibility;
        } else {
            visibility = 0;
        }
        if ((5 & dirtyFlags) != 0) {
            this.textView.setVisibility(visibility);
        }
        // The background is replaced only when the flag changed or everything was invalidated,
        // since mask 6 is bits 2 and 4.
        if ((dirtyFlags & 6) != 0) {
            this.container.setBackground(drawable);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_view, 2);
    }

    public StatusIndicatorBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private StatusIndicatorBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the container LinearLayout, slot 1 the count TextView and slot 2 the icon
        // ImageView, in the base constructor's order.
        super(component, view, 0, (ImageView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        // -1 marks everything dirty until invalidateAll narrows it to 4, which still covers both
        // setters.
        this.mDirtyFlags = -1;
        this.textView.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
