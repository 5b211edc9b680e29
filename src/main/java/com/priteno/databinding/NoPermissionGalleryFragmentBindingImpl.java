/*
 * Binds a layout whose two clickable views forward taps to a SendMediaVM. A tap on titleView calls
 * verifyAndSend and a tap on iconView calls confirmExit, each only when a view model is set. The
 * constructor resolves views through mapBindings with the viewIds table and tags the root with
 * this binding. It then calls invalidateAll, which sets bit 0x2 so the first executeBindings
 * attaches both listeners. The setters, hasPendingBindings and executeBindings all read or write
 * dirtyFlags while holding the binding's own lock.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.viewmodels.SendMediaVM;

public class NoPermissionGalleryFragmentBindingImpl extends ViewModelCardBinding implements CallbackListener.OnClickListener  {

    /**
     * Pairs each view id with its slot in the array of 9 views that mapBindings returns; the
     * private constructor casts those slots to the view types the base class takes.
     */
    private static final  SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.seek_button, 3);
        viewIds.put(R.id.left_action_button, 4);
        viewIds.put(R.id.media, 5);
        viewIds.put(R.id.prompt, 6);
        viewIds.put(R.id.price, 7);
        viewIds.put(R.id.right_action_button, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, the bit
     * executeBindings tests before attaching click listeners.
     */
    private long dirtyFlags = -1L;
    /**
     * Created once in the constructor and reused, so repeated executeBindings passes set the same
     * listener instances.
     */
    private final CallbackListener clickCallback1;
    private final CallbackListener clickCallback2;

    public NoPermissionGalleryFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows the variable was not applied.
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((SendMediaVM) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SendMediaVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                SendMediaVM viewModel = NoPermissionGalleryFragmentBindingImpl.this.viewModel;
                boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {
                    viewModel.verifyAndSend();
                }
                break;
            }
            case 2: {
                SendMediaVM viewModel = NoPermissionGalleryFragmentBindingImpl.this.viewModel;
                boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {
                    viewModel.confirmExit();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        // Copying and clearing the flags in one locked step means a change made during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only when bit 0x2 is set, which comes from invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(clickCallback2);
            this.titleView.setOnClickListener(clickCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so a pending 0x1 is dropped and only the
            // full-setup bit remains.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private  NoPermissionGalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked; each slot in the mapped array must hold the view type
        // its cast expects.
        super(bindingComponent, root, 0
        ,(AppCompatImageView) bindings[4]
        ,(AppCompatImageView) bindings[8]
        ,(AppCompatImageView) bindings[2]
        ,(AppCompatTextView) bindings[5]
        ,(AppCompatTextView) bindings[6]
        ,(AppCompatTextView) bindings[1]
        ,(AppCompatTextView) bindings[7]
        ,(FrameLayout) bindings[0]
        ,(LinearLayout) bindings[3]
        );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.contentFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 select the branch in onClick.
        clickCallback1 = new CallbackListener(this, 1);
        clickCallback2 = new CallbackListener(this, 2);
        // Called last so both listeners it will attach are already assigned.
        invalidateAll();
    }

}
