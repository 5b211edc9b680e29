/*
 * Binds a locked-state flag and an image source to a photo view and a divider. The setters for ids
 * 71 and 56 store the value, mark a bit and request a rebind. executeBindings then sets visibility
 * from the flag, and reloads the image from the string, when their own bits or the full-rebind bit
 * are set. mapBindings gets no id table, so only the three slots at indexes 0 to 2 are filled.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

/**
 * Dirty bits: 0x1 flagValue (id 71), 0x2 title (id 56), and 0x4 for a full rebind from invalidateAll().
 */
public class PhotoVisibilityBinding extends RelativeImageBinding {
    private long dirtyFlags = -1;

    @Override
    protected final boolean onFieldChange(int arg0, @Nullable Object arg2, int arg1) {
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        if (71 == arg0) {
            // A null Boolean is stored as it is and read as false at bind time through safeUnbox.
            this.flagValue = (Boolean) arg1;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(71);
            requestRebind();
        } else if (56 == arg0) {
            this.text = (String) arg1;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(56);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flagValue = this.flagValue;
        String title = this.text;
        boolean lockedValue = false;
        // 0x5 means flag or full rebind.
        long flag1 = dirtyFlags & 0x5;
        int imageLockedVisibility = 0;
        int dividerVisibility = 0;
        if (flag1 != 0) {
            lockedValue = safeUnbox(flagValue);
            if (flag1 != 0) {
                dirtyFlags |= lockedValue ? 0x10 : 0x8;
                dirtyFlags |= lockedValue ? 0x40 : 0x20;
            }
            // With the flag true, the divider is VISIBLE and the image INVISIBLE. With false or
            // null, the divider is GONE and the image VISIBLE. INVISIBLE hides the image but keeps
            // its space in the layout.
            dividerVisibility = lockedValue ? View.VISIBLE : View.GONE;
            imageLockedVisibility = lockedValue ? View.INVISIBLE : View.VISIBLE;
        }
        // 0x6 means title or full rebind, and the title string is passed as the image source.
        long flag2 = dirtyFlags & 0x6;
        if ((dirtyFlags & 0x5) != 0) {
            this.imageView.setVisibility(imageLockedVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
        if (flag2 != 0) {
            // The placeholder drawable is resolved from the image view's context each time the
            // source is reloaded.
            GlideImageBindings.loadImage(imageView, title, null, null, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.drawable_1374), null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so one full rebind applies the visibility and the image
            // together.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    public PhotoVisibilityBinding(@Nullable DataBindingComponent BindingComponent, @NonNull View ViewRoot) {
        // Three slots, with no included layouts and no id table.
        this(BindingComponent, ViewRoot, ViewDataBinding.mapBindings(BindingComponent, ViewRoot, 3, null, null));
    }

    private PhotoVisibilityBinding(DataBindingComponent BindingComponent, View ViewRoot, Object[] objects) {
        super(BindingComponent, ViewRoot, 0, (GlideImageView) objects[1], (RelativeLayout) objects[0], (View) objects[2]);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        ViewRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
