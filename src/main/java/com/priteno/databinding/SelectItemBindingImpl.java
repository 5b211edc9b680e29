/*
 * Binds one row of a selectable list and keeps the checkbox and the item's selected flag in sync
 * both ways. Setting the item (bit 1) or a full invalidation (bit 2) pushes the title and checked
 * state to the views. A full invalidation also installs checkedListener, which copies user toggles
 * back into the current item.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.model.SelectListItem;

public class SelectItemBindingImpl extends SelectListItemBinding {

    /**
     * Runs when the checkbox changes state and writes the new value into whichever item is bound
     * at that moment; with no item the change stays only in the view.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            SelectListItem selectListItem = item;
            if ((selectListItem != null)) {
                selectListItem.setSelected(checked);
            }
        }
    };

    private long dirtyFlags;

    public SelectItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private SelectItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatCheckBox) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.itemContainer.setTag(null);
        this.itemText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 41 is the only variable id this layout accepts; other ids return false.
        if (41 != i) {
            return false;
        }
        this.item = (SelectListItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectListItem selectListItem = this.item;
        boolean z = false;
        // With a null item the box is unchecked and the text set to null.
        if ((dirtyFlags & 3) != 0) {
            if (selectListItem != null) {
                title = selectListItem.getTitle();
                z = selectListItem.isSelected();
            } else {
                title = null;
            }
            // The adapter skips setChecked when the box already has that state, so an unchanged
            // value does not fire checkedListener.
            CompoundButtonBindingAdapter.setChecked(checkBox, z);
            TextViewBindingAdapter.setText(itemText, title);
        }
        if ((dirtyFlags & 2) != 0) {
            // Installed once per full invalidation, with no plain change listener beside the
            // inverse one.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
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
            // Bit 2 alone still satisfies mask 3, so a full invalidation also pushes the item's
            // values.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
