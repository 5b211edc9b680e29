/*
 * Binds a pager screen layout to a BottomSheetPagerVM: it shows or hides the title from the view
 * model's navigation flag, moves the ViewPager2 to the view model's page index and attaches the
 * view model's page-change callback. Setting the view model, or a change in one of its two
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and updates only the views whose masks they hit. invalidateAll, called
 * last in the constructor, sets the bit that also runs the one-time setup of the title gradient
 * and the pager options.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.BottomSheetPagerVM;
import com.priteno.viewmodels.PagerHelper;

public class PagerBinding extends PagerScreenBinding {

    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by binding tag; here these are slots 3 to 6, while slots 0 to 2 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tab1, 5);
        sViewsWithIds.put(R.id.pointLayout, 6);
    }

    public PagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching registration
        // slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (View) bindings[6]
            , (ViewPager2) bindings[2]
            , (View) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these three views.
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.pager.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale; every mask in executeBindings includes it, so
                // the next pass rebinds all views and runs the one-time setup.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 92 is the same id this binding reports through notifyPropertyChanged for the view model;
        // any other id returns false so the caller knows the variable is not handled here.
        if (92 == variableId) {
            setViewModel((BottomSheetPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setViewModel(BottomSheetPagerVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, so the next pass re-reads the page
            // callback, the navigation flag and the page index.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for navigationVisible and 1 for
        // pageIndex; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPageIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observable changed
    private boolean onChangeViewModelNavigationVisible(ObservableBoolean ViewModelNavigationVisible, int fieldId) {
        // Sets bit 0x1 so the next pass recomputes the title visibility; any other field id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(ObservableInt ViewModelPageIndex, int fieldId) {
        // Sets bit 0x2; for example, after an index change the flags are 0x2, which hits mask 0xe
        // but not 0xd or 0xc, so only setCurrentItem runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewPager2.OnPageChangeCallback viewModelPageChangeCallback = null;
        boolean viewModelNavigationVisibleGet = false;
        ObservableInt viewModelPageIndex = null;
        BottomSheetPagerVM viewModel = this.viewModel;
        ObservableBoolean viewModelNavigationVisible = null;
        int viewModelPageIndexGet = 0;
        int titleVisibility = 0;
    
        // 0xf covers all four input bits; below, 0xc means view model or full rebind, 0xd adds the
        // navigation flag and 0xe adds the page index.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
    
                        if (viewModel != null) {
                            viewModelPageChangeCallback = viewModel.getPageChangeCallback();
                        }
                }
    
                if ((dirtyFlags & 0xdL) != 0) {
    
                        if (viewModel != null) {
                            viewModelNavigationVisible = viewModel.getNavigationVisible();
                        }
                        // Re-registering slot 0 moves the listener to the current observable, or
                        // drops it when the view model or its flag is null, so a replaced view
                        // model's flag stops reaching this binding.
                        updateRegistration(0, viewModelNavigationVisible);
    
                        if (viewModelNavigationVisible != null) {
                            viewModelNavigationVisibleGet = viewModelNavigationVisible.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelNavigationVisibleGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // A null view model or flag leaves viewModelNavigationVisibleGet false, so
                        // the title becomes GONE.
                        titleVisibility = viewModelNavigationVisibleGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xeL) != 0) {
    
                        if (viewModel != null) {
                            viewModelPageIndex = viewModel.getPageIndex();
                        }
                        updateRegistration(1, viewModelPageIndex);
    
                        if (viewModelPageIndex != null) {
                            // A null view model or index leaves the index at 0, so the pager is
                            // sent to the first page.
                            viewModelPageIndexGet = viewModelPageIndex.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AppCompatTextView titleText = this.titleText;
            // Runs only on a full rebind: a gradient between two color resources on the title, an
            // offscreen limit of 2 pages, and false passed to BindingAdapters.setPagingEnabled.
            BindingAdapters.applyGradient(titleText, ViewDataBinding.getColorFromResource(titleText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.titleText, R.color.green_light_color), 0);
            this.pager.setOffscreenPageLimit(2);
            BindingAdapters.setPagingEnabled(this.pager, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model this passes a null callback.
            BindingAdapters.addPageSelectedCallback(this.pager, viewModelPageChangeCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The index and the true flag are handed to PagerHelper.setCurrentItem on every pass
            // that hits mask 0xe.
            PagerHelper.setCurrentItem(this.pager, viewModelPageIndexGet, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
