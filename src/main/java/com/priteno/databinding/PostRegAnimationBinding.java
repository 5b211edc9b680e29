/*
 * Keeps a post-registration screen in step with a PostRegViewModel, covering the page indicator,
 * the animation view and a divider. Three observable slots watch the loading-visible flag, the
 * page count and the current page index, and setVariable or invalidateAll mark the whole binding
 * dirty. executeBindings takes and clears the dirty bits under the lock, rereads only the values
 * whose masks match and applies each view update on its own.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.PostRegViewModel;
import com.priteno.views.PostRegAnimationView;
import com.priteno.views.indicators.StableSelectionIndicatorView;

/**
 * Binds a PostRegViewModel. Bit 1 marks animation visibility, 2 the page count, 4 the current
 * page, 8 a new view model and 16 a full rebind. Every mask in executeBindings() contains 8 and 16 (together
 * 24).
 */
public class PostRegAnimationBinding extends PostRegBinding  {

    /**
     * Changed only while holding the instance lock; a nonzero value is exactly what
     * hasPendingBindings reports as pending.
     */
    private long mDirtyFlags;

    /**
     * Bit 16 alone makes the next executeBindings() pass run all four view updates.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Slots 0, 1 and 2 match the updateRegistration calls for the loading-visible flag, the
        // page count and the current page.
        if (i == 0) {
            return onChangeViewModelIsAnimationVisible((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelPages((ObservableInt) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelCurrentPage((ObservableInt) obj, i2);
    }

    private boolean onChangeViewModelIsAnimationVisible(ObservableBoolean observableBoolean, int i) {
        // Only property id 0 sets a bit; any other id returns false and changes nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPages(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCurrentPage(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false and leaves viewModel unchanged.
        if (68 != i) {
            return false;
        }
        this.viewModel = (PostRegViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(68);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Copying and clearing in one locked step means a change that arrives during binding
        // schedules another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PostRegViewModel postRegViewModel = this.viewModel;
        int dividerVisibility;
        PostRegAnimationView.PageChangeListener pageChangeListener;
        int currentPage;
        int pages;
        if ((31 & j) != 0) {
            long visibleFlags = j & 25;
            if (visibleFlags != 0) {
                ObservableBoolean n = postRegViewModel != null ? postRegViewModel.getLoadingVisible() : null;
                // Registering whatever field is current moves slot 0's observer onto it, so a
                // replaced view model's old field stops triggering updates.
                updateRegistration(0, n);

                boolean visible = n != null ? n.get() : false;
                if (visibleFlags != 0) {
                    j = j | (visible ? 64L : 32L);
                }
                // If the view model or its field is null, visible is false, so the divider becomes
                // GONE (8).
                dividerVisibility = visible ? 0 : 8;
            } else {
                dividerVisibility = 0;
            }
            if ((j & 26) != 0) {
                ObservableInt pagesField = postRegViewModel != null ? postRegViewModel.getPagesCount() : null;
                updateRegistration(1, pagesField);

                pages = pagesField != null ? pagesField.get() : 0;
            } else {
                pages = 0;
            }
            // The listener is read only when bit 8 or 16 is set; otherwise it stays null and is
            // not applied.
            pageChangeListener = (24 & j) != 0 && postRegViewModel != null ? postRegViewModel.getPageChangeListener() : null;
            if ((28 & j) != 0) {
                ObservableInt currentPageField = postRegViewModel != null ? postRegViewModel.getCurrentPageIndex() : null;
                updateRegistration(2, currentPageField);

                // A null view model or field gives page index 0.
                currentPage = currentPageField != null ? currentPageField.get() : 0;
            } else {
                currentPage = 0;
            }
        } else {
            dividerVisibility = 0;
            pages = 0;
            pageChangeListener = null;
            currentPage = 0;
        }
        // Example: j = 4 (only the current page changed) fails 25, 26 and 24 but passes 28, so
        // selectIndicator is the only call made.
        if ((28 & j) != 0) {
            BindingAdapters.selectIndicator(this.indicator, currentPage);
        }
        if ((26 & j) != 0) {
            BindingAdapters.setIndicatorCount(this.indicator, pages);
        }
        if ((24 & j) != 0) {
            // The page callbacks are attached before the view model is handed to the animation
            // view, and both happen only on a new view model or a full rebind.
            this.animation.setPageCallbacks(pageChangeListener);
            this.animation.bindViewModel(postRegViewModel);
        }
        if ((j & 25) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    public PostRegAnimationBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four views are collected, and no extra id table is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private PostRegAnimationBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 is the observable slot count, matching onFieldChange.
        super(bindingComponent, view, 3, (StableSelectionIndicatorView) objArr[3], (PostRegAnimationView) objArr[1], (FrameLayout) objArr[0], (View) objArr[2]);
        // The -1 is replaced at once by invalidateAll, which sets the flags to 16.
        this.mDirtyFlags = -1;
        this.indicator.setTag(null);
        this.animation.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view allows it to be looked up
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
