/*
 * Binds a relative layout whose only bound expression is a fixed gradient on the title.
 * invalidateAll sets bit 0x1, and executeBindings then calls BindingAdapters.applyGradient with
 * two color resources and 0 as the last argument. The binding has no variables and observes
 * nothing. The gradient is applied on the first pass and again only after a later invalidateAll.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;

public class RelativeLayoutBinding extends InflatableBinding{

    /**
     * Three views reached by id take slots 2 to 4 of the 5-slot array. The container (slot 0) and
     * title (slot 1) come from binding tags and have their tags cleared below.
     */
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.icon_view_030b, 2);
        VIEW_ID_INDEX.put(R.id.relative_layout_layout, 3);
        VIEW_ID_INDEX.put(R.id.footer_text_0d0f, 4);
    }
    private long mDirtyFlags = -1L;

    public RelativeLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEX));
    }
    private RelativeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.title.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Both colors are resolved through the title view on each pass, so they follow that
            // view's current resources.
            BindingAdapters.applyGradient(this.title, ViewDataBinding.getColorFromResource(this.title, R.color.color_0159), ViewDataBinding.getColorFromResource(this.title, R.color.color_015a), 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses; setting it is the only way to trigger the
                // gradient pass.
                mDirtyFlags = 0x1L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
