/*
 * Binds a name string and a placeholder drawable to a single image view, passing the name as the
 * image source to GlideImageBindings.loadImage along with the placeholder. Setting either variable
 * ORs a bit into dirtyFlags and requests a rebind; executeBindings reloads the image if any bit is
 * set.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ImageOverlayBinding extends AvatarBinding2 {

    /**
     * Bits: 1 name, 2 placeholder, 4 full invalidation; mask 7 in executeBindings covers all
     * three.
     */
    private long dirtyFlags = -1;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests two slots and no id map: slot 0 is the root FrameLayout and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0, (GlideImageView) bindings[1]
        );
        this.avatarView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 54 sets name and id 23 sets placeholder; any other id returns false.
        if (54 == variableId) {
            this.name = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(54);
            requestRebind();
        } else if (23 != variableId) {
            return false;
        } else {
            this.placeholder = (Drawable) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(23);
            requestRebind();
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        Drawable placeholder = this.placeholder;
        if ((dirtyFlags & 7) != 0) {
            // Both values are read on every pass, so changing only the placeholder still reloads
            // the image with the current name.
            GlideImageBindings.loadImage(this.avatarView, name, null, null, null, null, null, placeholder);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
