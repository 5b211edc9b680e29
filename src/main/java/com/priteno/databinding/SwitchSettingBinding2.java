/*
 * Binds a MembershipSwitchViewModel to a screen that has a switch and an included toolbar layout.
 * The switch is bound both ways. Its checked state follows viewModel.switchChecked, which is
 * observed in local slot 0. A user toggle is written back into switchChecked by checkedListener
 * and is also passed to the view model through the cached CheckListener. The toolbar is a nested
 * binding: it receives the same view model, is invalidated with this one, counts toward
 * hasPendingBindings and is executed at the end of every executeBindings. Flag bits are 0x1 for
 * switchChecked, 0x2 for the view model and 0x4 for a full rebind.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.priteno.BR;
import com.priteno.R;

public class SwitchSettingBinding2 extends SwitchSettingBinding{

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // Of the 7 slots, slot 0 (the root) includes layout_toolbar, and the toolbar's binding is
        // placed in slot 2 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0
                , new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon, 3);
        VIEW_IDS.put(R.id.information, 4);
        VIEW_IDS.put(R.id.switch_container, 5);
        VIEW_IDS.put(R.id.title, 6);
    }

    /**
     * Created the first time a view model is bound and reused afterwards; only the view model it
     * points at changes.
     */
    private CheckListener checkListener;

    private long dirtyFlags = -1L;

    private final ToolbarBinding toolbarBinding;

    public SwitchSettingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private SwitchSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the single observable slot, the switchChecked
        // registration.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (Switch) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.container.setTag(null);
        this.switchButton.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        // Marks the toolbar binding as a child of this one, so it is tied to this binding's rebind
        // cycle.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted; any other id returns false.
        if (92 == variableId) {
            this.viewModel = (com.priteno.viewmodels.MembershipSwitchViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchChecked(ObservableBoolean ViewModelSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.priteno.viewmodels.MembershipSwitchViewModel viewModelv = viewModel;
        boolean viewModelSwitchCheckedGet = false;
        CheckListener viewModelCheckListener = null;
        ObservableBoolean viewModelSwitchChecked = null;
        if ((dirtyFlags & 0x7L) != 0L) {
            // The listener is touched only when the view model changed or a full rebind is due; a
            // change in switchChecked alone (0x1) skips it. With a null view model,
            // viewModelCheckListener stays null and the setListeners call below installs no change
            // listener.
            if ((dirtyFlags & 0x6L) != 0L && viewModelv != null) {
                // reuse the cached listener instance
                viewModelCheckListener = checkListener;
                if (viewModelCheckListener == null) {
                    viewModelCheckListener = new CheckListener();
                    checkListener = viewModelCheckListener;
                }
                viewModelCheckListener.setValue(viewModelv);
            }
            if (viewModelv != null) {
                // read viewModel.switchChecked
                viewModelSwitchChecked = viewModelv.getSwitchChecked();
            }
            // Observes the current switchChecked, or clears the observation when it is null, so
            // that a later set() marks 0x1.
            updateRegistration(0, viewModelSwitchChecked);


            if (viewModelSwitchChecked != null) {
                // read viewModel.switchChecked.get()
                viewModelSwitchCheckedGet = viewModelSwitchChecked.get();
            }
        }
        // Any of the three bits updates the checked state. For example, after
        // switchChecked.set(true) only 0x1 is set, so setChecked runs while the listener and
        // toolbar updates are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The change listener forwards each toggle to the view model, and checkedListener
            // writes the new state into switchChecked.
            CompoundButtonBindingAdapter.setListeners(this.switchButton, viewModelCheckListener, checkedListener);
            this.toolbarBinding.setToolbarViewModel(viewModelv);
        }
        // The toolbar's pending bindings are executed on every pass, whichever bits were dirty
        // here.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * If the view model or its switchChecked is null, the toggle is not stored.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SwitchSettingBinding2 switchSettingBinding2 = SwitchSettingBinding2.this;
            boolean Checked = switchSettingBinding2.switchButton.isChecked();
            com.priteno.viewmodels.MembershipSwitchViewModel viewModel = switchSettingBinding2.viewModel;
            boolean variableSet = viewModel != null;
            if (variableSet) {
                ObservableBoolean viewSwitchChecked = viewModel.getSwitchChecked();
                variableSet = viewSwitchChecked != null;
                if (variableSet) {
                    viewSwitchChecked.set(Checked);
                }
            }
        }
    };
    /**
     * Forwards each check change to the view model set through setValue, which returns the
     * listener so calls can be chained. It is installed only after setValue has received a
     * non-null view model.
     */
    public static class CheckListener implements CompoundButton.OnCheckedChangeListener {
        private com.priteno.viewmodels.MembershipSwitchViewModel value;
        public final CheckListener setValue(com.priteno.viewmodels.MembershipSwitchViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onCheckedChanged(CompoundButton switchButton, boolean isChecked) { this.value.onSwitchChanged(switchButton, isChecked); }
    }
    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen also counts as pending while the included toolbar has unbound changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the toolbar as well makes a full rebind reach into the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

}
