/*
 * Binds a notification settings screen made of an included toolbar and a RecyclerView, both fed
 * from one NotificationSettingsViewModel2. setVariable and invalidateAll only set bits in
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, and if any are set it hands the view model to the toolbar and the view model's adapter and
 * divider decoration to the list. The toolbar's own pending bindings run at the end of every pass.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.NotificationSettingAdapter;
import com.priteno.utils.ListDividerDecoration;
import com.priteno.viewmodels.NotificationSettingsViewModel2;

public class NotificationSettingsFragmentBindingImpl extends RecyclerBinding2  {

    /**
     * Three bound views in all, with the toolbar layout included into view 0 and kept at binding
     * index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    }
    private final ToolbarBinding layoutToolbar;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. It is read and written only
     * while synchronized on this.
     */
    private long dirtyFlags = -1;
    @SuppressWarnings("UnusedDeclaration")
    public NotificationSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three views by index: 0 is the root LinearLayout, 1 the list, 2
        // the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private NotificationSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.layoutToolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.layoutToolbar);
        this.root.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass binds whatever viewModel is set by then, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either of this binding's own bits is set or the included toolbar still
            // has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is taken; any other id returns false and changes nothing.
        if (92 == variableId) {
            this.viewModel = (NotificationSettingsViewModel2) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the view model trigger no rebind;
        // only setVariable and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable arriving mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationSettingAdapter viewModelAdapter = null;
        ListDividerDecoration viewModelPreferences = null;
        NotificationSettingsViewModel2 viewModel = this.viewModel;

            // For example, after setVariable alone the flags are 0x1, and 0x1 & 0x3 is non-zero,
            // so the list is bound again; with a null view model the adapter and decoration are
            // passed as null.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = viewModel.getAdapter();
                        viewModelPreferences = viewModel.getPreferences();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

                layoutToolbar.setToolbarViewModel(viewModel);
                BindingAdapters.addDecorationIfNone(this.list, viewModelPreferences);
                BindingAdapters.setAdapterWithBinder(this.list, viewModelAdapter, null, RecyclerView.HORIZONTAL);
        }
        // Runs on every pass, even when this binding's own flags are 0.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
}
