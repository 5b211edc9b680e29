/*
 * Binds a NotificationSettingsViewModel3 to a section that holds a RecyclerView and an included
 * toolbar binding. setVariable stores the model and marks bit 0x1. executeBindings then gives the
 * model to the toolbar and gives the model's decoration and adapter to the list. At the end of
 * every pass it runs the toolbar's own pending bindings. invalidateAll and hasPendingBindings
 * reach into the toolbar too, so a full refresh or a pending check covers both bindings.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.NotificationSettingAdapter;
import com.priteno.utils.ListDividerDecoration;
import com.priteno.viewmodels.NotificationSettingsViewModel3;

public class InAppNotificationSettingsFragmentBinding extends ListSectionLayoutBinding {

    /**
     * Describes the included toolbar layout so mapBindings can inflate-bind it and place its
     * binding in the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] includedLayouts = {"layout_toolbar"};
        // Registers the include on the view at index 0, with its binding landing in slot 2. That
        // is where the constructor reads objArr[2] as the ToolbarBinding.
        sIncludes.setIncludes(0, includedLayouts, new int[]{2}, new int[]{R.layout.layout_toolbar});
    }
    
    @NonNull
    private final ToolbarBinding toolbarLayout;
    /**
     * Bit 0x1 marks the view model, 0x2 a full refresh. It starts at -1 so a pass is pending from
     * construction on.
     */
    private long mDirtyFlags = -1;

    public InAppNotificationSettingsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object objectParam, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableParam) {
        boolean variableSet = true;
        // Only id 92 is accepted; any other id returns false and changes nothing.
        if (92 == variableId) {
            this.viewModel = (NotificationSettingsViewModel3) variableParam;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettingAdapter viewModelAdapter = null;
        ListDividerDecoration viewModelSettingsStore = null;
        NotificationSettingsViewModel3 viewModel = this.viewModel;

        // 0x3 means the model changed or a full refresh is pending. With a null model the adapter
        // and decoration stay null and are still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.settingsStore
                    viewModelSettingsStore = viewModel.getSettingsStore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.toolbarLayout.setToolbarViewModel(viewModel);
                BindingAdapters.addDecorationIfNone(this.itemsRecyclerView, viewModelSettingsStore);
                BindingAdapters.setAdapterWithBinder(this.itemsRecyclerView, viewModelAdapter, null, 0);
        }
        // Runs every pass, even when this binding's mask is clear, so changes inside the toolbar
        // are flushed together with the parent.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when only the toolbar has work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits. 2 falls inside the 0x3 mask, so everything
            // rebinds.
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    private InAppNotificationSettingsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0 , (LinearLayout)objArr[0], (RecyclerView)objArr[1]
        );
        toolbarLayout = (ToolbarBinding) objArr[2];
        // Links the toolbar binding to this one as a child, so its rebinds run through this
        // binding's passes.
        setContainedBinding(toolbarLayout);
        sectionContainer.setTag(null);
        itemsRecyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
