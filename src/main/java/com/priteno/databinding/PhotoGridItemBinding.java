/*
 * Binds a list screen to an ActivityNotificationsViewModel. The image view, a RecyclerView and two
 * text views are found through mapBindings, then executeBindings pushes the model's adapter and
 * item decoration onto the list. Dirty bit 1 marks a new view model and bit 2 a full bind;
 * setVariable and invalidateAll set them and request a rebind, and executeBindings reads and
 * clears them. Clicks on the image view reach onClick through the single callback and call the
 * model's invokeOnHideCallback.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ActivityNotificationAdapter;
import com.priteno.utils.ItemOffsetDecoration;
import com.priteno.viewmodels.ActivityNotificationsViewModel;

public class PhotoGridItemBinding extends RecyclerBinding implements CallbackListener.OnClickListener {
    /**
     * Views with ids but no binding expressions, mapped to slots 3 and 4 of the five-entry
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CallbackListener mCallback5;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.empty_title_text_view, 3);
        sViewsWithIds.put(R.id.empty_message_text_view, 4);
    }

    public PhotoGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (rebind count 0), so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves mViewModel untouched; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (92 != variableId) {
            return false;
        }
        this.mViewModel = (ActivityNotificationsViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        ActivityNotificationsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.invokeOnHideCallback();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        ActivityNotificationAdapter adapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityNotificationsViewModel viewModel = this.mViewModel;
        ItemOffsetDecoration decoration2 = null;
        // Mask 3 covers a new view model (1) or a full bind (2); with a null model both adapter
        // and decoration stay null and are still passed on below.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            adapter = null;
        } else {
            adapter = viewModel.getAdapter();
            decoration2 = viewModel.getItemDecoration();
        }
        // Bit 2 is set only by invalidateAll, so the listener and the list reset happen on full
        // binds; a later setVariable leaves flags at 1 and runs just the block below.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback5);
            BindingAdapters.resetRecyclerView(this.itemList);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.addDecorationIfNone(this.itemList, decoration2);
            BindingAdapters.setAdapterWithBinder(this.itemList, adapter, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private PhotoGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 come from sViewsWithIds; rebind count 0 means no observable-field slots
        // are reserved.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        this.imageView.setTag(null);
        this.itemList.setTag(null);
        this.emptyContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the pass it triggers attaches a non-null listener;
        // onClick does not check the id given here.
        this.mCallback5 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
