/*
 * Binds a media-picker screen from a MediaPickerVM. setVariable stores the model and marks bit 1,
 * and invalidateAll marks bit 2. executeBindings puts the model's directory adapter on the
 * recycler view on either bit, but applies the click listener and inset margins only on bit 2. A
 * click on the icon view comes back through a CallbackListener to onClick, which calls
 * resetNavigation on the model. No observables are registered, so a new adapter only appears after
 * the model is set again or the binding is invalidated.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.MediaDirectoryAdapter;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.MediaPickerVM;

public class ClickableRecyclerBinding extends RecyclerListBinding4 implements CallbackListener.OnClickListener {
    /**
     * Gives R.id.icon and R.id.recycler_view slots 3 and 4 of the 5-entry array; slots 0 to 2 come
     * from binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final CallbackListener mCallback3;
    private long dirtyFlags;

    static {
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.recycler_view, 4);
    }

    public ClickableRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ClickableRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[4], (FrameLayout) objArr[3], (LinearLayout) objArr[0], (RecyclerView) objArr[2]);
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1; onClick ignores the id since this is the only callback.
        this.mCallback3 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        BaseViewModel2 viewModel = this.viewModel;
        // With no view model set, the click does nothing.
        if (viewModel != null) {
            viewModel.resetNavigation();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaPickerVM mediaPickerVM = this.viewModel;
        // The adapter is read only when bit 1 or 2 is set; a null model gives a null adapter,
        // which is still passed to setAdapterWithBinder below.
        MediaDirectoryAdapter adapterDe = (3 & j) != 0 ? (mediaPickerVM == null || mediaPickerVM == null) ? null : mediaPickerVM.getAdapter() : null;
        // Bit 2 comes only from invalidateAll, so the listener and margin insets are applied once
        // per invalidation rather than on every model change.
        if ((j & 2) != 0) {
            this.icon.setOnClickListener(this.mCallback3);
            WindowInsetsHelper.applyInsetsAsMargins(this.container, false, true, false, false);
        }
        if ((j & 3) != 0) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, adapterDe, null, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 alone; both the 2 and 3 masks match it, so one invalidate reruns every
            // step.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 92 is accepted; its bit 1 rebinds the adapter but not the listener or
        // insets.
        if (92 == i) {
            this.viewModel = (MediaPickerVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
