/*
 * Binds a ViewPager2 with a circle indicator to three variables: a current page index, a
 * GuideTipAdapter and a page-change callback. Each setter stores its value, sets one bit in
 * mDirtyFlags (1 for page, 2 for adapter, 4 for listener) and requests a rebind. invalidateAll
 * sets bit 8, which every mask in executeBindings includes. executeBindings clears the flags under
 * a lock, then attaches the callback, the adapter with its indicator, and the current page, in
 * that order. No observable fields are tracked, so only setter calls or invalidateAll cause
 * updates.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.BindingAdapters;
import com.priteno.adapters.GuideTipAdapter;
import com.priteno.viewmodels.PagerHelper;

import me.relex.circleindicator.CircleIndicator3;

public class GuidelinesViewpagerBinding extends ViewPagerIndicatorBinding {
    /**
     * Places the indicator in slot 2 of the three-slot array; the constructor reads the root
     * layout from slot 0 and the pager from slot 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long mDirtyFlags;

    static {
        viewIdMap.put(R.id.indicator, 2);
    }

    public GuidelinesViewpagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GuidelinesViewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CircleIndicator3) bindings[2], (ViewPager2) bindings[1]);
        // Starts with every bit set; invalidateAll then narrows it to 8 before the first pass.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 53, 2 and 44 route to their setters. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
        if (53 == variableId) {
            setCurrentPage((Integer) variable);
        } else if (2 == variableId) {
            setAdapter((GuideTipAdapter) variable);
        } else if (44 != variableId) {
            return false;
        } else {
            setPageChangeListener((ViewPager2.OnPageChangeCallback) variable);
        }
        return true;
    }

    @Override
    public final void setAdapter(GuideTipAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPageChangeListener(ViewPager2.OnPageChangeCallback PageChangeListener) {
        this.mPageChangeListener = PageChangeListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setCurrentPage(Integer CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because local field count 0 means no observable is registered.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer mCurrentPage = this.mCurrentPage;
        GuideTipAdapter mAdapter = this.mAdapter;
        ViewPager2.OnPageChangeCallback mPageChangeListener = this.mPageChangeListener;
        int currentPage = 0;
        long currentPageDirty = 9 & dirtyFlags;
        if (currentPageDirty != 0) {
            // safeUnbox turns a null Integer into 0, so a null page selects index 0.
            currentPage = ViewDataBinding.safeUnbox(mCurrentPage);
        }
        if ((12 & dirtyFlags) != 0) {
            BindingAdapters.addPageSelectedCallback(this.viewPager, mPageChangeListener);
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setAdapterWithIndicator(this.viewPager, mAdapter, this.indicator);
        }
        // Runs after the adapter step, so on a full pass the pager already holds the adapter when
        // the page is selected. Example: setCurrentPage(3) sets bit 1, which matches mask 9 but
        // not 12 or 10, so only this call runs.
        if (currentPageDirty != 0) {
            PagerHelper.setCurrentItem(this.viewPager, currentPage, true);
        }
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
