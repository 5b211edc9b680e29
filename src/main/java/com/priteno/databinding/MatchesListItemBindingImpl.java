/*
 * Binds a MatchListItemViewModel to a card layout. The title gets the activity date, and an
 * ImageView is visible only while the view model reports online. A StoriesAvatarView gets story
 * values and a photo, one text view gets a text color, and a badge text view gets the screen name,
 * a color, and bold type driven by the observable new-status flag. Bits 0, 1 and 2 of mDirtyFlags
 * mark a change of that flag, a new view model and a full rebind. executeBindings clears the bits
 * under the lock and updates only the views the bits cover.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.priteno.BindingAdapters;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.MatchListItemViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.StoriesAvatarView;

public class MatchesListItemBindingImpl extends StoriesBinding2 {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor then replaces this with 4 through invalidateAll().
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 6 to 11 of the twelve-slot array go to these views; slots 0 to 5 come from the
        // binding tags on views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_card_relative_layout, 6);
        sViewsWithIds.put(R.id.overlay, 7);
        sViewsWithIds.put(R.id.label_container, 8);
        sViewsWithIds.put(R.id.profile_card_linear_layout, 9);
        sViewsWithIds.put(R.id.chat_list_item_linear_layout_0d0c, 10);
        sViewsWithIds.put(R.id.profile_card_view, 11);
    }

    public MatchesListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MatchesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[5], (FrameLayout) bindings[0], (ImageView) bindings[2], (LinearLayout) bindings[9], (RelativeLayout) bindings[6], (StoriesAvatarView) bindings[1], (View) bindings[11], (TextView) bindings[4], (LinearLayout) bindings[8], (FrameLayout) bindings[10], (TextView) bindings[3], (FrameLayout) bindings[7]);
        // Clears, on the six expression views, the tags that mapBindings used to place them in the
        // array.
        this.title.setTag(null);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.storiesAvatar.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        // Lets the library look up this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only listener slot 0, the new-status flag registered in executeBindings, is watched, and
        // only its whole-object change (fieldId 0) marks bit 0.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean viewObserver = (ObservableBoolean) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 92 is rejected before the view model or the dirty bits change.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (MatchListItemViewModel) variable;
        synchronized (this) {
            // Bit 1 makes the next pass reread every view-model value, not only the flag.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so changes made during the pass set
            // bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MatchListItemViewModel viewModel = this.viewModel;
        ObservableBoolean newStatus = null;
        String viewModelGetActivityDate = null;
        String profileScreenName = null;
        String smallSizePrimaryPhoto = null;
        Drawable viewModelGetProfileDrawable = null;
        int viewModelGetSeenStoryCount = 0;
        int viewModelGetStatusBackgroundColor = 0;
        int viewModelGetStatusTextColor = 0;
        int viewModelGetStoryCount = 0;
        int profileAvatarVisibility = 0;
        boolean hasStories = false;
        boolean newStatusValue = false;
        if ((dirtyFlags & 7) != 0) {
            // View-model values are read only for bits 1 or 2. With dirtyFlags 1, 1 & 6 is 0, so
            // the block that applies them is skipped and only the badge's bold state updates.
            if ((dirtyFlags & 6) != 0) {
                Profile currentProfileValue = null;
                boolean online = false;
                // With a null view model every value keeps its default: null strings and drawable,
                // zero counts and colors, and offline.
                if (viewModel != null) {
                    viewModelGetSeenStoryCount = viewModel.getSeenStoryCount();
                    viewModelGetStatusBackgroundColor = viewModel.getStatusBackgroundColor();
                    viewModelGetStatusTextColor = viewModel.getStatusTextColor();
                    currentProfileValue = viewModel.getProfile();
                    viewModelGetProfileDrawable = viewModel.getProfileDrawable();
                    viewModelGetStoryCount = viewModel.getStoryCount();
                    viewModelGetActivityDate = viewModel.getActivityDate();
                    online = viewModel.isOnline();
                }
                if ((dirtyFlags & 6) != 0) {
                    dirtyFlags |= online ? 16 : 8;
                }
                if (currentProfileValue != null) {
                    profileScreenName = currentProfileValue.getProfileScreenName();
                    smallSizePrimaryPhoto = currentProfileValue.getSmallSizePrimaryPhoto();
                }
                // For example, 2 stories gives true and 0 gives false.
                hasStories = viewModelGetStoryCount > 0;
                // 4 is View.INVISIBLE
                profileAvatarVisibility = online ? 0 : 4;
            }
            if (viewModel != null) {
                newStatus = viewModel.getNewStatus();
            }
            // Re-points slot 0 to the current view model's flag, or drops it when there is none,
            // so later set() calls reach onFieldChange.
            updateRegistration(0, newStatus);
            if (newStatus != null) {
                newStatusValue = newStatus.get();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGetActivityDate);
            // Online gives 0 (visible); offline or a null view model gives INVISIBLE, which hides
            // the view but keeps its space in the layout.
            this.avatar.setVisibility(profileAvatarVisibility);
            BindingAdapters.setStoriesProgress(this.storiesAvatar, viewModelGetStoryCount);
            BindingAdapters.setStoriesActive(this.storiesAvatar, hasStories);
            BindingAdapters.setStoriesCount(this.storiesAvatar, viewModelGetSeenStoryCount);
            GlideImageBindings.loadImage(this.storiesAvatar, smallSizePrimaryPhoto, null, null, null, null, null, viewModelGetProfileDrawable);
            this.subtitle.setTextColor(viewModelGetStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, profileScreenName);
            this.badge.setTextColor(viewModelGetStatusBackgroundColor);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for any dirty bit, so the badge is bold exactly while the flag is true, and
            // plain when the view model or its flag is null.
            BindingAdapters.setBoldFont(this.badge, newStatusValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits added during a running pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4; bit 2 alone passes both masks in executeBindings, so every
            // view is rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
