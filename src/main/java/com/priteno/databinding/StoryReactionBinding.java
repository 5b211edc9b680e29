/*
 * Binds a StoryReactionViewModel to a reaction row: the status text fills the label, the
 * reaction's preview URL loads into the avatar, the reaction item's large resource sets the icon,
 * getBadgeCount feeds the container's top margin, and avatar clicks call bindStatus. mDirtyFlags
 * bit 1 marks a status change, bit 2 a new view model and bit 8 a full rebind. Only the status
 * text is observed, so the other values are re-read only when the view model is set again or
 * everything is invalidated.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.enums.ReactionItem;
import com.priteno.server.model.story.StoryViewReaction;
import com.priteno.viewmodels.StoryReactionViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class StoryReactionBinding extends GlideAvatarBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final CallbackListener mCallback1;

    static {
        // info_tail is the only id mapped, to slot 4 of the five-slot view array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.info_tail, 4);
    }

    public StoryReactionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        object = (ObservableField)object;
        if (mLocalFieldId != 0) return false;
        Object object2 = this;
        synchronized (object2) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl = true;
        if (92 == n) {
            this.viewModel = (StoryReactionViewModel)object;
            Object object2 = this;
            synchronized (object2) {
                this.mDirtyFlags |= 2;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        } else if (47 == n) {
            object = (Integer)object;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onClick(int n) {
        // There is only one callback, so the id is not checked.
        StoryReactionViewModel storyReactionViewModel = this.viewModel;
        if (storyReactionViewModel == null) return;
        storyReactionViewModel.bindStatus();
    }

    @Override
    protected final void executeBindings() {
        long l;
        Object object = this;
        synchronized (object) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryReactionViewModel storyReactionViewModel = this.viewModel;
        // 11 is 8|2|1, so the status field is re-read and re-registered on a full rebind, a new
        // view model or a status change.
        long l2 = l & 11;
        String string2 = null;
        String string3 = null;
        int n = 0;
        int n2 = 0;
        if (l2 != 0) {
            ObservableField<String> statusField;
            if (storyReactionViewModel != null) {
                statusField = storyReactionViewModel.getStatusText();
            } else {
                statusField = null;
            }
            // Registering the current model's field moves the change listener to it, or drops it
            // when there is none, so later status updates arrive as local field 0.
            this.updateRegistration(0, statusField);
            if (statusField != null) {
                string3 = statusField.get();
            }
            // 10 is 8|2: the preview URL, icon resource and badge count come from plain getters,
            // so a status-only change (l = 1) skips them and leaves those views untouched.
            if ((l & 10) != 0) {
                StoryViewReaction storyViewReaction;
                ReactionItem reactionItem;
                if (storyReactionViewModel != null) {
                    storyViewReaction = storyReactionViewModel.getReaction();
                    reactionItem = storyReactionViewModel.getReactionItem();
                    n = storyReactionViewModel.getBadgeCount();
                } else {
                    storyViewReaction = null;
                    reactionItem = null;
                }
                if (storyViewReaction != null) {
                    string2 = storyViewReaction.getPreviewUrl();
                }
                if (reactionItem != null) {
                    n2 = reactionItem.getLargeResId();
                }
            }
        }
        // Bit 8 is set by invalidateAll but by no data change, so the click listener is attached
        // once per full rebind.
        if ((l & 8) != 0) {
            this.avatar.setOnClickListener(this.mCallback1);
        }
        if ((l & 10) != 0) {
            GlideImageBindings.loadImage(this.avatar, string2, null, null, null, null, null, null);
            BindingAdapters.setImageRes(this.icon, n2);
            BindingAdapters.setTopMargin(this.container, n);
        }
        if ((l & 11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, string3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    private StoryReactionBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 1, (View)objectArray[4], (GlideImageView)objectArray[2], (AppCompatImageView)objectArray[3], (RelativeLayout)objectArray[0], (AppCompatTextView)objectArray[1]);
        // invalidateAll below overwrites this with 8, and 8 matches masks 11, 10 and 8, so the
        // first pass runs every block.
        this.mDirtyFlags = -1;
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new CallbackListener(this, 1);
        this.invalidateAll();
    }
}
