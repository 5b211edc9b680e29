/*
 * Swaps the icon view between two drawables according to the selected tab held by a
 * StoryViewModel2. Three bits share the mask: 1 when the observed ObservableInt fires, 2 when
 * setViewModel() stores a new model, and 4 on invalidateAll(). Any of them sends executeBindings()
 * down one path, which re-registers local field 0 on the model's current tab observable, reads its
 * value and picks the drawable. A later tab change then calls back through onFieldChange() and
 * schedules the next pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priteno.viewmodels.StoryViewModel2;

public class ProfileDrawableBinding extends AbstractIconBinding {
    private static final SparseIntArray viewIndices = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Slot 2 is found by view id; slots 0 and 1 come from the layout's binding tags.
        viewIndices.put(R.id.profile_drawable_text_view, 2);
    }

    public ProfileDrawableBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private ProfileDrawableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means local field 0 is the selected-tab ObservableInt that onFieldChange()
        // routes.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedFieldId) {
        // Local field 0 is the only one registered, so any other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelSelectedTab((ObservableInt) object, bindingLocalizedFieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 92 is accepted; any other id returns false and stores nothing.
        if (92 == variableId) {
            setViewModel((StoryViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 marks a new view model. executeBindings() then reads the selected tab again from it.
     */
    @Override
    public final void setViewModel(StoryViewModel2 viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    private boolean onChangeViewModelSelectedTab(ObservableInt observableInt, int fieldId) {
        // Only field id 0 raises bit 1. Returning true tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        int viewModelSelectedTab;
        boolean viewModelSelectedTabGetTAB_STORY;
        long dirtyFlags2;
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryViewModel2 viewModel = this.viewModel;
        Drawable iconDrawable = null;
        // selected tab, view model or full rebind
        long dirtyFlags3 = 7;
        long dirtyFlags4 = currentFlags & dirtyFlags3;
        if (dirtyFlags4 != 0) {
            ObservableInt selectedTab = viewModel != null ? viewModel.getSelectedTab() : null;
            // Called on every pass with the current observable, so the listener follows a replaced
            // view model; a null model unregisters field 0.
            updateRegistration(0, selectedTab);
            if (selectedTab != null) {
                viewModelSelectedTab = selectedTab.get();
            } else {
                // A null model or null tab reads as 0, which selects the first drawable.
                viewModelSelectedTab = 0;
            }
            // Example: a selected tab of 0 picks icon_drawable_16f1, while 3 or any other non-zero
            // value picks icon_drawable.
            if (viewModelSelectedTab == 0) {
                viewModelSelectedTabGetTAB_STORY = true;
            } else {
                viewModelSelectedTabGetTAB_STORY = false;
            }
            if (dirtyFlags4 != 0) {
                if (viewModelSelectedTabGetTAB_STORY) {
                    dirtyFlags2 = 16;
                } else {
                    dirtyFlags2 = 8;
                }
                currentFlags |= dirtyFlags2;
            }
        } else {
            viewModelSelectedTabGetTAB_STORY = false;
        }
        // Uses the same mask 7 as above, so the drawable is set exactly when the tab was read.
        if ((currentFlags & dirtyFlags3) != 0) {
            if (viewModelSelectedTabGetTAB_STORY) {
                iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.icon_drawable_16f1);
            } else {
                iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.icon_drawable);
            }
            this.iconView.setImageDrawable(iconDrawable);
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
            // Replaces the mask with 4 alone. Mask 7 still includes that bit, so the first pass
            // registers the tab observable.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
