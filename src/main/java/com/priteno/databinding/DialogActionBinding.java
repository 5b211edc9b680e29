/*
 * Binds a dialog layout to a ServerDataViewModel and turns taps on its two text views into calls
 * on that model. The constructor maps the inflated views, clears their binding tags, creates two
 * CallbackListener instances with ids 1 and 2, and then calls invalidateAll, so the first
 * executeBindings pass attaches them. Taps come back through onClick, which picks the action by id
 * and reads viewModel at tap time, so binding a new model changes what taps do without reattaching
 * listeners.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.dialog.ServerDataViewModel;

public class DialogActionBinding extends DialogBinding2 implements CallbackListener.OnClickListener {
    /**
     * Maps the resource ids of untagged views to their slots in the bindings array, 3 to 5, after
     * the root, title and subtitle at 0 to 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; the starting value -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final CallbackListener primaryClickListener;
    private final CallbackListener secondaryClickListener;

    static {
        viewIdMap.put(R.id.extra_view, 3);
        viewIdMap.put(R.id.close_image, 4);
        viewIdMap.put(R.id.footer_text_0d0f, 5);
    }

    public DialogActionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots are mapped, one more than the highest index 5 in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i1) {
        // No observable fields are registered here, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Any other variable id is refused with false and leaves the flags untouched.
        if (92 != i) {
            return false;
        }
        this.viewModel = (ServerDataViewModel) object;
        synchronized (this) {
            // Set under the same lock executeBindings uses to swap the flags, so the bit cannot be
            // lost during a pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        // Id 1 calls invokeOnSuccess and id 2 calls loadData; any other id, or a null model, does
        // nothing.
        if (i != 1) {
            if (i == 2) {
                ServerDataViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.loadData();
                }
            }
        } else {
            ServerDataViewModel vm2 = this.viewModel;
            if (vm2 != null) {
                vm2.invokeOnSuccess();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear together, so changes arriving during this pass set fresh bits for
            // the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation attaches the listeners; a new model (bit 1) alone skips this,
        // which is enough because the listeners read viewModel on each tap.
        if ((2 & j) != 0) {
            this.titleText.setOnClickListener(this.primaryClickListener);
            this.subtitleText.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping any pending bit 1; bit 2 rebinds everything
            // this class binds.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private DialogActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5], (View) bindings[3]);
        this.titleText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        this.primaryClickListener = new CallbackListener(this, 1);
        this.secondaryClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }
}
