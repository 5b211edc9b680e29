/*
 * Binds a reaction row to a StoryReactionViewModel. The reaction item supplies imageView's large
 * image, getBadgeCount sets the container's start margin, and the observable status text fills
 * titleView. Setting variable 92 and status-text changes only set bits in mDirtyFlags.
 * executeBindings then clears those bits and updates just the views whose inputs changed.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priteno.R;

public class ReactionItemBinding extends CardItemBinding5  {

    /**
     * Slot 3 of the bindings array is found by the image container's id rather than by a binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 3);
    }

    public ReactionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ReactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local slot 0 holds the listener on the view model's statusText
        // ObservableField.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it passes both the 0xb and 0xa masks in executeBindings, so
                // a full refresh follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Bit 0x2 is in both masks, so a new view model makes the status text, image and
            // margin be read again.
            if (92 == variableId) {
                this.viewModel = (com.priteno.viewmodels.StoryReactionViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(92);
                requestRebind();
            }
            else if (47 == variableId) {
                // accepted but not used by any binding
                java.lang.Integer reactionCount = (java.lang.Integer) variable;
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
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Other ids are
        // not tracked and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0x1 is only in mask 0xb, so the title refreshes without re-reading the image
                // or margin.
                mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priteno.viewmodels.StoryReactionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        com.priteno.model.enums.ReactionItem viewModelReactionItem = null;
        int ReactionItemLargeResId = 0;
        int viewModelStartMargin = 0;

        // Example: after a status-text change dirtyFlags is 0x1. Since 0x1 & 0xb is 1 the title is
        // read, while 0x1 & 0xa is 0, so the image and margin are skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                // Re-registering slot 0 moves the listener onto the current view model's
                // statusText, or drops it when there is no view model.
                updateRegistration(0, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reactionItem
                    viewModelReactionItem = viewModel.getReactionItem();
                    // read viewModel.startMargin
                    viewModelStartMargin = viewModel.getBadgeCount();
                }
                // With no view model or no reaction item, the resource id and the margin stay 0
                // and are still handed to the adapters.
                if (viewModelReactionItem != null) {
                    // read viewModel.reactionItem.getLargeResId()
                    ReactionItemLargeResId = viewModelReactionItem.getLargeResId();
                }
        }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.priteno.BindingAdapters.setImageRes(this.imageView, ReactionItemLargeResId);
            com.priteno.BindingAdapters.setStartMargin(this.container, viewModelStartMargin);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelStatusTextGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
