/*
 * Binds a clickable row whose tap opens the profile gender dialog of a ProfilePhotoViewModel item.
 * setItem() or invalidateAll() sets a dirty bit and requests a rebind. executeBindings() then
 * points one reused ActionClickListener at the current item and installs it on the container, or
 * removes the listener when the item is null. No observables are registered, so changes inside the
 * item do not trigger a rebind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfilePhotoViewModel;

public class ItemActionBinding extends ItemHolderBinding {

    /**
     * The icon and title are found by id in slots 1 and 2. Slot 0, the container, is found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This listener is created on first need and then reused, so binding a new item only swaps its
     * target.
     */
    private ActionClickListener clickListener;
    /**
     * The bits are 0x1 for a new item and 0x2 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_action_icon, 1);
        sViewsWithIds.put(R.id.item_action_title, 2);
    }

    public ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the binding registers no observables, having passed a
        // local field count of 0.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            setItem((ProfilePhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ProfilePhotoViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfilePhotoViewModel Item = item;
        long changedFlags = dirtyFlags & 0x3L;
        ActionClickListener itemClickListener;
        // For example, setItem(null) sets 0x1, so this branch is skipped and the container gets a
        // null listener, which clears any earlier one.
        if (changedFlags != 0L && Item != null) {
            ActionClickListener listener = clickListener;
            if (listener == null) {
                listener = new ActionClickListener();
                clickListener = listener;
            }
            itemClickListener = listener.setViewModel(Item);
        } else {
            itemClickListener = null;
        }
        if (changedFlags != 0L) {
            this.container.setOnClickListener(itemClickListener);
        }
    }

    public static class ActionClickListener implements View.OnClickListener {
        private ProfilePhotoViewModel value;

        public final ActionClickListener setViewModel(ProfilePhotoViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public final void onClick(View arg0) {
            // Within this class, the listener is attached only after setViewModel() has been
            // called with a non-null item.
            value.showProfileGenderDialog(arg0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
