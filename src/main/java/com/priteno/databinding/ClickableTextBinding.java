/*
 * Binds a layout holding a frame and a text view so that tapping the text finishes the bound
 * PhotoCaptureVM. The constructor maps the two views, stores itself as the root's binding tag and
 * schedules a first rebind. executeBindings then attaches a single CallbackListener to the text,
 * and that listener calls back into onClick, which reads whichever view model is set at tap time.
 * Setting the view model marks a dirty bit but changes no view.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.viewmodels.PhotoCaptureVM;

public class ClickableTextBinding extends ViewModelBaseBinding implements CallbackListener.OnClickListener  {

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidate.
     */
    private long dirtyFlags;
    @NonNull
    private final AppCompatTextView actionText;
    private final CallbackListener clickListener;

    public ClickableTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll below narrows the flags to 0x2, so
        // hasPendingBindings reports true from the start.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.actionText = (AppCompatTextView) bindings[1];
        this.actionText.setTag(null);
        root.setTag(R.id.binding, this);
        // Source id 1 is the only one created, so onClick ignores its argument.
        this.clickListener = new CallbackListener(this, 1);
        this.invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them; executeBindings only checks
            // 0x2, so this is what gets the click listener attached.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (92 == variableId) {
            this.viewModel = (PhotoCaptureVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A new view model (0x1) alone triggers a pass that changes nothing, because onClick
            // reads the view model only when the text is tapped.
            this.actionText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Read once into a local so the null check and the call see the same object; with no view
        // model set, the tap does nothing.
        PhotoCaptureVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.finish();
        }
    }
}
