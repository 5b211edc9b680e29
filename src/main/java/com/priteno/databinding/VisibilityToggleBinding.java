/*
 * Binds four variables to a six-view layout. Two Booleans show or hide the left and right icons,
 * one Integer goes to setIconRes for the main image, and another goes to setTextIfNotZero for the
 * title. setVariable sets one dirty bit per id (74 to 1, 10 to 2, 70 to 4, 11 to 8), and
 * invalidateAll sets 16. executeBindings pairs each bit with 16, so a full rebind refreshes every
 * view. None of the variables is observable, so changes arrive only through setVariable.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;

public class VisibilityToggleBinding extends ImageTextBinding {
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final AppCompatImageView leftIcon;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 16.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final AppCompatImageView rightIcon;

    public VisibilityToggleBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots, all found by their tags, so no viewIds table is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each branch casts obj to the field's boxed type, so an object of another type throws
        // ClassCastException.
        if (74 == i) {
            this.enabledFlag = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(74);
            requestRebind();
        } else if (10 == i) {
            this.statusCode = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (70 == i) {
            this.visibleFlag = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(70);
            requestRebind();
        } else if (11 != i) {
            // Ids other than 74, 10, 70 and 11 return false and change nothing.
            return false;
        } else {
            this.retryCount = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        int i;
        int i2;
        int i3;
        int i4;
        float f;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabledFlag;
        Integer num = this.statusCode;
        Boolean bool2 = this.visibleFlag;
        Integer num2 = this.retryCount;
        // Mask 17 is the enabledFlag bit plus the full-rebind bit.
        long j2 = j & 17;
        if (j2 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the left icon.
            boolean enabled = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j = enabled ? j | 64 | 1024 : j | 32 | 512;
            }
            // Enabled gives the left icon VISIBLE (0) and a right margin of 0. Disabled gives GONE
            // (8), and the container gets the margin_default_half dimension, in pixels, as its
            // right margin.
            int i5 = enabled ? 0 : 8;
            if (enabled) {
                i2 = 0;
                i4 = i5;
                f = 0.0f;
            } else {
                i4 = i5;
                i2 = 0;
                f = this.containerLayout.getResources().getDimension(R.dimen.margin_default_half);
            }
        } else {
            f = 0.0f;
            i4 = 0;
            i2 = 0;
        }
        if ((j & 18) != 0) {
            // A null statusCode unboxes to 0 before it reaches setTextIfNotZero.
            i2 = ViewDataBinding.safeUnbox(num);
        }
        long j3 = 20 & j;
        if (j3 != 0) {
            boolean visible = ViewDataBinding.safeUnbox(bool2);
            if (j3 != 0) {
                j |= visible ? 256 : 128;
            }
            // The right icon is hidden with INVISIBLE (4) rather than GONE, so it keeps its layout
            // space; for example, visibleFlag false or null gives 4.
            i3 = visible ? 0 : 4;
        } else {
            i3 = 0;
        }
        if ((j & 24) != 0) {
            // A null retryCount unboxes to 0 before it reaches setIconRes.
            i = ViewDataBinding.safeUnbox(num2);
        } else {
            i = 0;
        }
        if ((j & 24) != 0) {
            BindingAdapters.setIconRes(this.imageView, i);
        }
        if ((17 & j) != 0) {
            // The margin and left-icon visibility both come from enabledFlag, so they are updated
            // together under the same mask.
            BindingAdapters.setRightMargin(this.containerLayout, f);
            this.leftIcon.setVisibility(i4);
        }
        if ((20 & j) != 0) {
            this.rightIcon.setVisibility(i3);
        }
        if ((18 & j) != 0) {
            BindingAdapters.setTextIfNotZero(this.titleView, i2);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    private VisibilityToggleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Only the image in slot 1 and the title in slot 2 go to the superclass; the root
        // FrameLayout in slot 0 just has its tag cleared.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.imageView.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.containerLayout = (LinearLayout) objArr[3];
        this.containerLayout.setTag(null);
        this.leftIcon = (AppCompatImageView) objArr[4];
        this.leftIcon.setTag(null);
        this.rightIcon = (AppCompatImageView) objArr[5];
        this.rightIcon.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
