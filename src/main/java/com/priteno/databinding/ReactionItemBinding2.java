/*
 * Binds a reaction card to a StoryReactionViewModel. On each rebind it reads the selected flag,
 * the icon drawable, the avatar URL, the reaction item and the badge count from the model and
 * applies them to the photo, container and icon views. setVariable stores the model under id 92,
 * marks bit 0 and requests a rebind. executeBindings snapshots and clears the flags and refreshes
 * every model-driven view whenever bit 0 or the full-rebind bit 2 is set. A tap on the photo goes
 * through CallbackListener to onClick, which forwards it to the list item's view holder.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.model.enums.ReactionItem;
import com.priteno.viewmodels.ListItem;
import com.priteno.viewmodels.StoryReactionViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ReactionItemBinding2 extends CardImageBinding4 implements CallbackListener.OnClickListener {
    /**
     * Maps the two ids to slots 3 and 4 of the five-slot view array, and the constructor passes
     * both slots to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final CallbackListener clickCallback;
    // Bit 0: view model, bit 2: full rebind.
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.reaction_item_app_compat_text_view, 3);
        sViewsWithIds.put(R.id.reaction_item_card_view, 4);
    }

    public ReactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for ids 92 and 47 and false for all others, and only 92 marks a dirty bit
        // and requests a rebind.
        if (92 == variableId) {
            this.viewModel = (StoryReactionViewModel) object;

            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        } else if (47 != variableId) {
            return false;
        } else {
            Integer badgeCount = (Integer) object;
            return true;
        }
    }


    @Override
    public final void onClick(int sourceId) {
        // The model is read as its ListItem supertype. The click is dropped when the model or its
        // view holder is null, and otherwise onTypingFinished is called.
        final ListItem viewModel = this.viewModel;

        boolean hasListener = true;
        boolean hasViewModel = (viewModel != null);
        if (hasViewModel) {
            final ChatMessagesAdapter.ChatItemListener viewHolder = viewModel.getViewHolder();

            if (viewHolder == null) {
                hasListener = false;
            }
            if (hasListener) {
                viewHolder.onTypingFinished();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        int badgeCount = 0;
        int largeResId = 0;
        int photoVisibility = 0;
        String imageUrl = null;

        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final StoryReactionViewModel chatTypingViewModel = this.viewModel;

        Drawable drawable = null;

        // 5 is bit 0 plus bit 2, so a new model or a full rebind recomputes every value. With a
        // null model the locals keep 0, null and unselected.
        if ((flags & 5) != 0) {
            boolean selected = false;
            ReactionItem reactionItem = null;

            if (chatTypingViewModel != null) {
                selected = chatTypingViewModel.isSelected();
                drawable = chatTypingViewModel.getIcon();

                imageUrl = chatTypingViewModel.getAvatarUrl();

                reactionItem = chatTypingViewModel.getReactionItem();

                badgeCount = chatTypingViewModel.getBadgeCount();
            }

            if ((flags & 5) != 0) {
                if (selected) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }

            if (selected) {
                photoVisibility = 0;
            } else {
                // An unselected item gives 4, View.INVISIBLE, so the photo keeps its space, and a
                // selected one shows it with 0.
                photoVisibility = 4;
            }

            if (reactionItem != null) {
                // A null reaction item leaves 0, and setImageRes then receives that 0.
                largeResId = reactionItem.getLargeResId();
            }
        }

        // The click listener is attached only on the full rebind from invalidateAll, because
        // clickCallback is final and never changes after construction.
        if ((flags & 4) != 0) {
            photo.setOnClickListener(clickCallback);
        }

        if ((flags & 5) != 0) {
            photo.setVisibility(photoVisibility);

            // imageUrl is the second loadImage argument and the drawable from getIcon is the last,
            // and both are null without a model.
            GlideImageBindings.loadImage(photo, imageUrl, null, null, null, null, null, drawable);

            // getBadgeCount is passed as the value to setTopMargin on the container.
            BindingAdapters.setTopMargin(container, badgeCount);

            BindingAdapters.setImageRes(icon, largeResId);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    private ReactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (GlideImageView) objArr[1], (CardView) objArr[4], (RelativeLayout) objArr[0], (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[3]);

        this.photo.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Source id 1 comes back to onClick, which does not read it.
        this.clickCallback = new CallbackListener(this, 1);

        invalidateAll();
    }
}
