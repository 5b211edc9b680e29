/*
 * Drives a ViewPager2 from a BottomSheetPagerVM: the pager shows the model's observable page
 * index, reports page changes to the model's callback, keeps two offscreen pages and has swiping
 * turned off. Bit 1 marks a page-index change, bit 2 a new view model and bit 4 a full invalidate,
 * and executeBindings applies only the parts whose bits are set. The ObservableInt is watched
 * through local field slot 0, registered in executeBindings, so later changes come back through
 * onFieldChange.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.BottomSheetPagerVM;
import com.priteno.viewmodels.PagerHelper;

public class ViewPagerBindingImpl extends ViewPagerBinding {
    private long dirtyFlags = -1;

    public ViewPagerBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the page index, is observed; fieldId 0 means the whole value changed, as
        // ObservableInt.set reports. Returning true makes the base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt observableInt = (ObservableInt) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 92 is the only variable id this layout handles.
        if (92 != i) {
            return false;
        }
        setViewModel((BottomSheetPagerVM) obj);
        return true;
    }

    @Override // com.priteno.databinding.ViewPagerBinding
    public final void setViewModel(BottomSheetPagerVM bottomSheetPagerVM) {
        this.viewModel = bottomSheetPagerVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomSheetPagerVM bottomSheetPagerVM = this.viewModel;
        // Mask 7 covers all three bits, so any change re-reads the page index.
        long currentItemMask = 7 & flags;
        ObservableInt currentItemField = null;
        ViewPager2.OnPageChangeCallback pageCallback = null;
        int currentItem;
        if (currentItemMask != 0) {
            // The callback is read only when the model changed or everything was invalidated; a
            // null model gives a null callback.
            pageCallback = (flags & 6) != 0 && bottomSheetPagerVM != null ? bottomSheetPagerVM.getPageChangeCallback() : null;
            if (bottomSheetPagerVM != null) {
                currentItemField = bottomSheetPagerVM.getPageIndex();
            }
            // Moves the slot 0 listener to the current model's ObservableInt, or drops it when
            // there is none.
            updateRegistration(0, currentItemField);
            // A null model or field gives page 0.
            currentItem = currentItemField != null ? currentItemField.get() : 0;
        } else {
            currentItem = 0;
        }
        // Runs only on a full invalidate, such as the one the constructor triggers, so a page
        // change does not reapply these fixed settings.
        if ((flags & 4) != 0) {
            this.viewPager.setOffscreenPageLimit(2);
            BindingAdapters.setPagingEnabled(this.viewPager, false);
        }
        if ((flags & 6) != 0) {
            // Example: a page-index change sets only bit 1, so 1&6 is 0, the callback is not added
            // again and only setCurrentItem below runs.
            BindingAdapters.addPageSelectedCallback(this.viewPager, pageCallback);
        }
        if (currentItemMask != 0) {
            PagerHelper.setCurrentItem(this.viewPager, currentItem, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    private ViewPagerBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // 1 is the number of observed local fields, matching slot 0 in onFieldChange and
        // updateRegistration.
        super(component, view, 1, (ViewPager2) objArr[0]);
        this.viewPager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
