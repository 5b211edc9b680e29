/*
 * Binds a MatchListItemViewModel to a row layout: a StoriesAvatarView gets story count, seen
 * progress, active state and a photo. One text view gets the profile screen name in the view
 * model's status color, and another is shown or hidden by the view model's observable new-status
 * flag. setVariable and onFieldChange only record dirty bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the view model and updates only the
 * views those bits cover. The flag is watched through listener slot 0, which each pass re-points
 * at the current view model's flag.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.MatchListItemViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.StoriesAvatarView;

public class MatchesItemBindingImpl extends StoriesItemBinding4 {
    /**
     * Maps the two layout ids that carry no binding expression to slots 4 and 5 of the array built
     * by mapBindings; slots 0 to 3 are filled from the binding tags on the views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        MatchesItemBindingImpl.sViewsWithIds.put(R.id.new_avatar_layout, 4);
        MatchesItemBindingImpl.sViewsWithIds.put(R.id.new_avatar, 5);
    }

    // bit 0: observed new status, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public MatchesItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, MatchesItemBindingImpl.sViewsWithIds));
    }

    private MatchesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (StoriesAvatarView) bindings[1], (View) bindings[5],
                (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4]);

        // Clears the tags that mapBindings used to place these views in the array, now that each
        // view is held in its field.
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 2 set, so the first executeBindings pass updates every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone passes both the 0x6 and 0x7 masks in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is handled; any other id returns false and changes nothing.
        if (92 == variableId) {
            this.viewModel = (MatchListItemViewModel) variable;
            synchronized (this) {
                // Bit 1 makes the next pass reread every view-model value, not just the observable
                // flag.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registration this binding makes, and it holds the view model's
        // new-status ObservableBoolean.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean newStatus = (ObservableBoolean) object;
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set; returning
        // true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchListItemViewModel viewModel = this.viewModel;
        long newStatusFlags = dirtyFlags & 0x7L;
        ObservableBoolean viewModelNewStatus = null;
        int visible = 0;
        int viewModelStoryCount;
        int newStatusVISIBLEViewGONEInt;
        String profileSmallSizePrimaryPhoto;
        boolean viewModelStoryCountBoolean;
        String profileProfileScreenName;
        Drawable viewModelProfileDrawable;
        int viewModelStatusBackgroundColor;
        int viewModelSeenStoryCount;
        if (newStatusFlags != 0) {
            // Profile, color, drawable and story values are read only when the view model was
            // replaced or a full rebind is pending. For dirtyFlags 1 (only the flag changed), 1 &
            // 0x6 is 0, so these values stay at their defaults and the block that applies them is
            // skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {
                Profile viewModelProfile;
                if (viewModel != null) {
                    viewModelStatusBackgroundColor = viewModel.getStatusBackgroundColor();
                    viewModelProfileDrawable = viewModel.getProfileDrawable();
                    viewModelStoryCount = viewModel.getStoryCount();
                    viewModelSeenStoryCount = viewModel.getSeenStoryCount();
                    viewModelProfile = viewModel.getProfile();
                } else {
                    viewModelProfileDrawable = null;
                    viewModelProfile = null;
                    viewModelStatusBackgroundColor = 0;
                    viewModelStoryCount = 0;
                    viewModelSeenStoryCount = 0;
                }
                // A story count of 3 gives true; 0 or a null view model gives false.
                viewModelStoryCountBoolean = viewModelStoryCount > 0;
                if (viewModelProfile != null) {
                    profileProfileScreenName = viewModelProfile.getProfileScreenName();
                    profileSmallSizePrimaryPhoto = viewModelProfile.getSmallSizePrimaryPhoto();
                } else {
                    profileSmallSizePrimaryPhoto = null;
                    profileProfileScreenName = null;
                }
            } else {
                viewModelProfileDrawable = null;
                profileSmallSizePrimaryPhoto = null;
                profileProfileScreenName = null;
                viewModelStatusBackgroundColor = 0;
                viewModelStoryCount = 0;
                viewModelSeenStoryCount = 0;
                viewModelStoryCountBoolean = false;
            }
            if (viewModel != null) {
                viewModelNewStatus = viewModel.getNewStatus();
            }
            // Moves listener slot 0 onto the current view model's flag, or clears it when the flag
            // or view model is null, so later changes arrive in onFieldChange.
            updateRegistration(0, viewModelNewStatus);
            boolean newStatus;
            if (viewModelNewStatus != null) {
                newStatus = viewModelNewStatus.get();
            } else {
                newStatus = false;
            }
            if (newStatusFlags != 0) {
                dirtyFlags |= newStatus ? 0x10L : 0x8L;
            }
            // A true flag yields 0, which is View.VISIBLE; false, including a missing view model
            // or flag, yields View.GONE.
            newStatusVISIBLEViewGONEInt = !newStatus ? View.GONE : visible;
        } else {
            profileProfileScreenName = null;
            viewModelProfileDrawable = null;
            newStatusVISIBLEViewGONEInt = 0;
            viewModelSeenStoryCount = 0;
            viewModelStatusBackgroundColor = 0;
            viewModelStoryCount = 0;
            viewModelStoryCountBoolean = false;
            profileSmallSizePrimaryPhoto = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setStoriesCount(this.avatar, viewModelStoryCount);
            BindingAdapters.setStoriesActive(this.avatar, viewModelStoryCountBoolean);
            BindingAdapters.setStoriesProgress(this.avatar, viewModelSeenStoryCount);
            GlideImageBindings.loadImage(this.avatar, profileSmallSizePrimaryPhoto, null, null, null, null, null, viewModelProfileDrawable);
            TextViewBindingAdapter.setText(this.statusText, profileProfileScreenName);
            this.statusText.setTextColor(viewModelStatusBackgroundColor);
        }
        // Every dirty bit reaches this line, so the visibility follows the flag after a view-model
        // change, a full rebind or a flag change alone.
        if ((dirtyFlags & 0x7L) != 0) {
            this.nameText.setVisibility(newStatusVISIBLEViewGONEInt);
        }
    }
}
