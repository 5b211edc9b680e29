/*
 * Binds two click listeners and an active flag to a dialog button row. Active sets the container's
 * visibility, and each listener goes to its text. A full rebind gives both texts a two-color
 * resource gradient and underlines the secondary text. Setters mark bits in mDirtyFlags and
 * schedule a rebind; executeBindings copies and clears the mask and touches only the views whose
 * bits are set. Nothing observable is registered, so onFieldChange always returns false.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;

public class TextActionsBinding extends DialogButtonsBinding3 {

    /**
     * Views with ids but no binding expressions map to slots 3 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.show_more_overlay, 3);
        sViewsWithIds.put(R.id.text_actions_divider, 4);
        sViewsWithIds.put(R.id.boost30_description, 5);
        sViewsWithIds.put(R.id.boost30_title, 6);
    }

    public TextActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids: 16 is the secondary listener, 91 is active, 15 is the primary listener. The value
        // is cast to the setter's type, and any other id returns false.
        if (16 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            setActive((Boolean) variable);
        }
        else {
            if (15 != variableId) {
                return false;
            }
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    /**
     * Each setter stores into the superclass field, marks its own bit, notifies observers with its
     * variable id and schedules a rebind.
     */
    @Override
    public final void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setActive(boolean Active) {
        this.active = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter called during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        boolean active = this.active;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        // 0xa means active or full rebind. For example, active false with bit 0x2 set gives GONE
        // for the container.
        long activeDirtyFlags = dirtyFlags & 0xaL;
        int activeViewGoneViewVisible;

        if (activeDirtyFlags != 0) {
            if (activeDirtyFlags != 0) {
                dirtyFlags |= active ? 0x20L : 0x10L;
            }
            // read active ? View.VISIBLE : View.GONE
            activeViewGoneViewVisible = active ? View.VISIBLE : View.GONE;
        } else {
            activeViewGoneViewVisible = 0;
        }
        long primaryDirtyFlags = dirtyFlags & 0xcL;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setVisibility(activeViewGoneViewVisible);
        }
        // 0xc means primary listener or full rebind; a null listener removes the click handler.
        if (primaryDirtyFlags != 0) {
            this.primaryText.setOnClickListener(primaryClickListener);
        }
        // Styling runs only on a full rebind (0x8). The colors come from resources and do not
        // depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView primaryText = this.primaryText;
            BindingAdapters.applyGradient(primaryText, ViewDataBinding.getColorFromResource(primaryText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.primaryText, R.color.green_light_color), 0);
            BindingAdapters.setUnderline(this.secondaryText);
            TextView secondaryText = this.secondaryText;
            BindingAdapters.applyGradient(secondaryText, ViewDataBinding.getColorFromResource(secondaryText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.secondaryText, R.color.green_light_color), 0);
        }
        // 0x9 means secondary listener or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.secondaryText.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the mask with 0x8, which passes every output test, so the next pass rebinds
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Passes slots 0 to 6 to the superclass in its parameter order with no observed fields. Only
     * container, primaryText and secondaryText have their layout tags cleared, since
     * executeBindings writes to them.
     */
    private TextActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
