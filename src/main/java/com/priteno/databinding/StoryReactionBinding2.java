/*
 * Binds a story reaction view model to a card with a background image, an avatar image, a badge
 * icon and a root layout, and turns taps on the two images into view model calls. No observables
 * are registered, so onFieldChange never requests work. Views change only when setVariable
 * replaces the model (bit 0x1) or invalidateAll runs (bit 0x4). executeBindings reads every value
 * through plain getters in one block and applies them together. The click listeners, each built
 * with an id that onClick switches on, are attached only in full passes.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.model.enums.ReactionItem;
import com.priteno.server.model.story.StoryViewReaction;
import com.priteno.viewmodels.StoryReactionViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import com.priteno.databinding.CallbackListener;

public class StoryReactionBinding2 extends GlideImageCardBinding implements CallbackListener.OnClickListener {
    /**
     * Id 2, attached to avatarImage; ends in bindStatus.
     */
    private final CallbackListener mClickListAndroidViewViewOnClickListener;
    /**
     * Id 1, attached to backgroundImage; ends in the view holder's onTypingFinished.
     */
    private final CallbackListener mClickListAndroidViewViewOnClickListener1;
    /**
     * Bits: 0x1 model replaced, 0x4 full invalidate. The constructor's invalidateAll replaces the
     * initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Gives slots 4 and 5 to two views that carry no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.placeholder_preview, 4);
        sViewsWithIds.put(R.id.message, 5);
    }

    public StoryReactionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the private constructor's casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass gets 0 local slots and executeBindings calls no
        // updateRegistration.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 92 stores the model and sets 0x1, which lies in mask 0x5, so the next pass re-reads
        // every value but leaves the listeners alone; ids other than 92 and 47 return false.
        if (92 == variableId) {
            this.viewModel = (StoryReactionViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        } else if (47 == variableId) {
            // accepted but not bound to any view
            Integer viewWidth = (Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId) {
        // Case 1 drops the tap unless both a model and a view holder exist; case 2 needs only a
        // model; other ids do nothing.
        switch (callbackId) {
            case 1: {
                StoryReactionViewModel viewModel = StoryReactionBinding2.this.viewModel;
                if (viewModel != null) {
                    // read viewModel.viewHolder
                    ChatMessagesAdapter.ChatItemListener viewModelViewHolder = viewModel.getViewHolder();
                    if (viewModelViewHolder != null) {
                        viewModelViewHolder.onTypingFinished();
                    }
                }
                break;
            }
            case 2: {
                StoryReactionViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // read viewModel.bindStatus()
                    viewModel1.bindStatus();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable viewModelBackgroundDrawable = null;
        int viewModelIsVisibleViewVISIBLEViewINVISIBLE = 0;
        String viewModelReactionGetPreviewUrl = null;
        StoryViewReaction viewModelReaction = null;
        boolean viewModelIsVisible = false;
        String viewModelBackgroundUrl = null;
        StoryReactionViewModel viewModel = this.viewModel;
        int viewModelReactionItemGetLargeResId = 0;
        int viewModelTopMargin = 0;
        ReactionItem viewModelReactionItem = null;

        // Mask 0x5 is 0x4 plus 0x1. With a null model the reads leave nulls, zeros and false.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (viewModel != null) {
                // read viewModel.visible
                viewModelIsVisible = viewModel.isSelected();
                // read viewModel.reaction
                viewModelReaction = viewModel.getReaction();
                // read viewModel.reactionItem
                viewModelReactionItem = viewModel.getReactionItem();
                // read viewModel.backgroundDrawable
                viewModelBackgroundDrawable = viewModel.getIcon();
                // read viewModel.backgroundUrl
                viewModelBackgroundUrl = viewModel.getAvatarUrl();
                // read viewModel.topMargin
                viewModelTopMargin = viewModel.getBadgeCount();
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (viewModelIsVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // When isSelected is false the background image becomes INVISIBLE and keeps its space.
            viewModelIsVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            // A null reaction gives a null preview URL, and a null reaction item gives resource id
            // 0.
            if (viewModelReaction != null) {
                viewModelReactionGetPreviewUrl = viewModelReaction.getPreviewUrl();
            }
            if (viewModelReactionItem != null) {
                viewModelReactionItemGetLargeResId = viewModelReactionItem.getLargeResId();
            }
        }
        // Only invalidateAll's bit attaches the listeners; swapping the model keeps them, and
        // onClick reads the current model when tapped.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.backgroundImage.setOnClickListener(mClickListAndroidViewViewOnClickListener1);
            this.avatarImage.setOnClickListener(mClickListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.backgroundImage.setVisibility(viewModelIsVisibleViewVISIBLEViewINVISIBLE);
            // The background gets the getAvatarUrl value with the getIcon drawable as the last
            // argument; the avatar gets the reaction's preview URL with all extra arguments null.
            GlideImageBindings.loadImage(this.backgroundImage, viewModelBackgroundUrl, (null), (null), (null), (null), (null), viewModelBackgroundDrawable);
            GlideImageBindings.loadImage(this.avatarImage, viewModelReactionGetPreviewUrl, (null), (null), (null), (null), (null), (null));
            BindingAdapters.setImageRes(this.badgeIcon, viewModelReactionItemGetLargeResId);
            BindingAdapters.setTopMargin(this.rootLayout, viewModelTopMargin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, which is harmless because 0x4 lies in both masks.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    private StoryReactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots; bindings[4] and bindings[5] are the views mapped through
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (GlideImageView) bindings[1]
            , (View) bindings[5]
            , (GlideImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that were used to find these views.
        this.backgroundImage.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeIcon.setTag(null);
        this.rootLayout.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickListAndroidViewViewOnClickListener1 = new CallbackListener(this, 1);
        mClickListAndroidViewViewOnClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }
}
