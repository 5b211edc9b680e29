/*
 * Binds a SpinProgressItem, variable id 41, to a title that shows the item's day number through a
 * string resource. setVariable sets bit 1 and invalidateAll sets bit 2. executeBindings formats
 * the title and sets it when either bit is set. The title and root are found by their tags, while
 * the arrow and progress views come from viewIds.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.model.spin.SpinProgressItem;

public class SpinProgressBinding2 extends SpinProgressBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.goingArrow, 2);
        viewIds.put(R.id.progressView, 3);
    }

    public SpinProgressBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root and title are tagged in the layout, and the other two are listed in
        // viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // The superclass is given 0 observable slots, so there is no field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (41 != i) {
            return false;
        }
        this.spinItem = (SpinProgressItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpinProgressItem spinProgressItem = this.spinItem;
        // Mask 3 joins the variable bit and the full-rebind bit, so both the first pass and each
        // new item refresh the title.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null item formats as day 0 instead of skipping the title; for example, getDay()
            // returning 5 puts 5 into the resource's placeholder.
            str = String.format(this.title.getResources().getString(R.string.day_with_value), new Object[]{Integer.valueOf(spinProgressItem != null ? spinProgressItem.getDay() : 0)});
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.title, str);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private SpinProgressBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass order, not slot order: the arrow from slot 2 comes first
        // and the root ConstraintLayout from slot 0 comes last.
        super(bindingComponent, view, 0, (FrameLayout) objArr[2], (TextView) objArr[1], (ImageView) objArr[3], (ConstraintLayout) objArr[0]);
        this.title.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
