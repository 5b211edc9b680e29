/*
 * Binds a SettingsViewModel to a settings screen with an image view, a recycler view and an
 * included button layout. Setting the view model or a change in its passwordLoginEnabled
 * ObservableBoolean sets bits in dirtyFlags; executeBindings reads and clears them, shows or hides
 * the included button, and reattaches the list adapter. Clicks on the image view and the included
 * button's root reach onClick through two CallbackListener instances with source ids 1 and 2. The
 * included button has its own binding, so invalidation, pending checks and execution are passed on
 * to it as well.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.SettingsAdapter;
import com.priteno.viewmodels.SettingsViewModel;

import com.priteno.databinding.CallbackListener;

public class SettingsButtonBinding extends ScrollListBinding implements CallbackListener.OnClickListener {
    /**
     * Describes the layout's includes; the array has nine slots.
     */
    private static final ViewDataBinding.IncludedLayouts viewIdMap;
    /**
     * Maps four id-carrying views to slots 5 to 8; slots 0 to 3 come from the layout's binding
     * tags.
     */
    private static final SparseIntArray viewIdMapExtra;
    /**
     * Binding of the included button layout, created by mapBindings at slot 4.
     */
    private final SingleTextBinding4 buttonSettings;
    /**
     * Bit 1 is the passwordLoginEnabled observable, bit 2 the view model variable and bit 4 a full
     * invalidation; -1 keeps every bit set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final CallbackListener onBackClickListener;
    private final CallbackListener onSettingsClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        viewIdMap = includedLayouts;
        String[] strArr = new String[1];
        strArr[0] = "layout_button_setting";
        // The include named layout_button_setting sits inside the view at slot 2 and its binding
        // is stored at slot 4.
        includedLayouts.setIncludes(2, strArr, new int[]{4}, new int[]{R.layout.layout_button_setting});
        viewIdMapExtra = new SparseIntArray();
        viewIdMapExtra.put(R.id.label, 5);
        viewIdMapExtra.put(R.id.settingsLabelSecond, 6);
        viewIdMapExtra.put(R.id.settingsSubLabel, 7);
        viewIdMapExtra.put(R.id.ivAddNumberNext, 8);
    }

    public SettingsButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIdMap, viewIdMapExtra));
    }

    /**
     * Local field 0 is the passwordLoginEnabled observable registered in executeBindings; any
     * other field, or a property id other than 0, returns false and marks nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean passwordLoginEnabled = (ObservableBoolean) obj;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Only variable id 92 is handled; it stores the view model, sets bit 2 and requests a rebind,
     * and other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (92 == variableId) {
            this.viewModel = (SettingsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(92);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Source id 1, wired to the image view, calls resetNavigation; source id 2, wired to the
     * included button's root, calls showLogoutDialog; any other id is ignored, as is a null view
     * model.
     */
    @Override
    public final void onClick(int sourceId) {
        int i;
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            if (this.viewModel != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                this.viewModel.getClass();
                this.viewModel.showLogoutDialog();
            }
        } else if (this.viewModel != null) {
            this.viewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.viewModel;
        // Mask 7 covers every input bit, so the observable is re-read whenever anything changed.
        long viewModelPasswordLoginEnabled = dirtyFlags & 7;
        int buttonVisibility;
        SettingsAdapter value;
        if (viewModelPasswordLoginEnabled != 0) {
            ObservableBoolean passwordLoginEnabled;
            if (viewModel != null) {
                passwordLoginEnabled = viewModel.getPasswordLoginEnabled();
            } else {
                passwordLoginEnabled = null;
            }
            // Re-registering moves the listener to the current view model's observable, or removes
            // it when there is none.
            updateRegistration(0, passwordLoginEnabled);
            boolean enabled;
            if (passwordLoginEnabled != null) {
                enabled = passwordLoginEnabled.get();
            } else {
                enabled = false;
            }
            if (viewModelPasswordLoginEnabled != 0) {
                // Marks in the local copy which branch was taken: 16 for enabled, 8 for disabled.
                dirtyFlags |= enabled ? 16 : 8;
            }
            // For example, setting a view model whose flag is false gives flags 2, 2 & 7 is
            // nonzero, and the included button becomes gone (8); true makes it visible (0).
            buttonVisibility = enabled ? 0 : 8;
            // Mask 6 is view model or full invalidation; the adapter is not observed, so a new
            // adapter appears only after setVariable or invalidateAll.
            value = (dirtyFlags & 6) != 0 && viewModel != null ? viewModel.getAdapter() : null;
        } else {
            value = null;
            buttonVisibility = 0;
        }
        // Bit 4 comes only from invalidateAll, so listeners are attached and the recycler view
        // reset once per full invalidation.
        if ((4 & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(this.onSettingsClickListener);
            this.buttonSettings.getRoot().setOnClickListener(this.onBackClickListener);
            BindingAdapters.resetRecyclerView(this.recyclerView);
        }
        if ((dirtyFlags & 7) != 0) {
            this.buttonSettings.getRoot().setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, value, null, 0);
        }
        // Runs the included binding's pending work on every pass, even when this binding had no
        // bits set.
        ViewDataBinding.executeBindingsOn(this.buttonSettings);
    }

    /**
     * Reports work pending when either this binding's flags or the included button's binding have
     * changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the included binding too, so both rebuild on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.buttonSettings.invalidateAll();
        requestRebind();
    }

    private SettingsButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight slots go to ScrollListBinding, including the id-mapped views at 5 to 8; slot 4 is
        // kept here as the included binding.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (FrameLayout) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[2], (NestedScrollView) bindings[7], (RecyclerView) bindings[3], (View) bindings[8]);
        this.imageView.setTag(null);
        this.buttonSettings = (SingleTextBinding4) bindings[4];
        // Registering the included binding lets it work with this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.buttonSettings);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll, since the first executeBindings attaches
        // them.
        this.onBackClickListener = new CallbackListener(this, 2);
        this.onSettingsClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
