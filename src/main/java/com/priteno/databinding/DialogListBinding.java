/*
 * Binds a SelectListViewModel to a dialog layout with a title, a list, a subtitle and a button,
 * using a long of dirty bits to decide what each rebind touches. setVariable and invalidateAll set
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * pushes view-model values to the views. The two click callbacks are created once in the
 * constructor and reach onClick by numeric id, which reads the view model at click time rather
 * than at bind time.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.SelectItemAdapter;
import com.priteno.dialogs.SelectItemDialog;
import com.priteno.utils.GridSpacingDecoration2;
import com.priteno.viewmodels.dialog.SelectListViewModel;

public class DialogListBinding extends DialogRecyclerBinding implements CallbackListener.OnClickListener {
    /**
     * Maps ids of views that carry no binding expression to their slot in the seven-element
     * bindings array; slots 5 and 6 hold the two dot rows.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate; both are consumed together by
     * executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private final CallbackListener mcallback2;
    @Nullable
    private final CallbackListener mcallback1;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.linDots1, 5);
        sViewsWithIds.put(R.id.linDots2, 6);
    }

    public DialogListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slots 5 and 6 come from sViewsWithIds, and slots 1 to 4
        // are the views that take bindings.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // The -1 is replaced at the end of this constructor by invalidateAll, which leaves only
        // bit 2 set.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mcallback2 = new CallbackListener(this, 2);
        this.mcallback1 = new CallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with a local field count of 0, so no field change
        // can trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (92 == variable) {
            this.mViewModel = (SelectListViewModel) variableValue;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectListViewModel viewModel_1 = this.mViewModel;
        // Mask 3 covers both bits, so a full invalidate also refreshes decoration, adapter and
        // title, not only a new view model.
        long viewModelDirty = dirtyFlags & 3L;
        String selectedId;
        SelectItemAdapter adapter_2;
        GridSpacingDecoration2 layoutConfig;
        // With a null view model the decoration, adapter and title are still applied, but with
        // null values.
        if (viewModelDirty != 0L && viewModel_1 != null) {
            selectedId = viewModel_1.getSelectedId();
            adapter_2 = viewModel_1.getAdapter();
            layoutConfig = viewModel_1.getLayoutConfig();
        } else {
            layoutConfig = null;
            selectedId = null;
            adapter_2 = null;
        }
        if (viewModelDirty != 0L) {
            BindingAdapters.addDecorationIfNone(this.recyclerView, layoutConfig);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, adapter_2, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, selectedId);
        }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 2L) != 0L) {
            this.subtitleView.setOnClickListener(this.mcallback1);
            this.buttonView.setOnClickListener(this.mcallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 alone is enough, because it passes both the mask 3 and the mask 2
            // tests in executeBindings, so every binding is reapplied.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int position) {
        // Ids match those given to the callbacks. A missing view model, or a missing listener for
        // id 1, makes the click do nothing.
        switch (position) {
            case 1:
                SelectListViewModel modelVar = this.mViewModel;
                if (modelVar != null) {
                    SelectItemDialog.ItemActionListener listenerVar = modelVar.getListener();
                    if (listenerVar != null) {
                        listenerVar.onCancel();
                    }
                }
                break;
            case 2:
                SelectListViewModel modelVar_2 = this.mViewModel;
                if (modelVar_2 != null) {
                    modelVar_2.notifySelected();
                }
                break;
            default:
                break;
        }
    }
}
