/*
 * Binds a story avatar row to a StoryReactionUiState. The row shows a reaction icon, an avatar
 * with story progress, count and photo, a screen name that is bold when the reaction is new, and a
 * last seen text. setVariable stores the state and sets a dirty bit, and requestRebind schedules
 * executeBindings. executeBindings reads every getter and pushes the values through binding
 * adapters. invalidateAll, setVariable, hasPendingBindings and executeBindings share the
 * mDirtyFlags long under the object's lock.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.viewmodels.StoryReactionUiState;
import com.priteno.views.StoriesAvatarView;

public class StoryAvatarBinding extends StoriesAvatarBaseBinding  {

    /**
     * Maps the id of a view that has no binding expression to its slot in the bindings array; here
     * only the container goes to slot 5.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.container, 5);
    }

    /**
     * mapBindings walks the root view and fills an array of 6 slots. The private constructor then
     * casts each slot, by index, to the view type the base class expects.
     */
    public StoryAvatarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private StoryAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (StoriesAvatarView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // mapBindings has already found these views, so their layout tags are cleared.
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // register this binding on its root view
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, so the views get their default
        // values even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 alone. executeBindings tests the mask 0x3, so this bit causes a
     * full refresh just like a view model change does.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 41, which stores the view model. Any other id returns false, so the
     * caller can tell that the variable does not belong to this layout. Setting the model ORs in
     * bit 0x1, notifies property 41 and schedules a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            this.viewModel = (StoryReactionUiState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so nothing can dirty this binding through this path.
     * Only setVariable and invalidateAll set bits.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during binding sets
     * fresh bits and schedules another pass instead of being lost. With a null view model every
     * local keeps its default (0 for counts and the icon resource, null for strings and the
     * drawable, false for the new-reaction flag), and those defaults are still pushed to the
     * views.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priteno.viewmodels.StoryReactionUiState viewModel = StoryAvatarBinding.this.viewModel;
        int viewModelViewedStoriesCount2 = 0;
        int viewModelStoriesCount2 = 0;
        java.lang.String viewModelPhotoUrl = null;
        int viewModelReactionIconResId = 0;
        java.lang.String viewModelScreenName = null;
        boolean viewModelIsNewReaction = false;
        android.graphics.drawable.Drawable viewModelAvatarDrawable = null;
        java.lang.String viewModelLastSeenText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewedStoriesCount2
                    viewModelViewedStoriesCount2 = viewModel.getViewedStoriesCount();
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                    // read viewModel.screenName
                    viewModelScreenName = viewModel.getScreenName();
                    // read viewModel.lastSeenText
                    viewModelLastSeenText = viewModel.getLastSeenText();
                    // read viewModel.storiesCount2
                    viewModelStoriesCount2 = viewModel.getStoriesCount();
                    // read viewModel.reactionIconResId
                    viewModelReactionIconResId = viewModel.getReactionIconResId();
                    // read viewModel.isNewReaction
                    viewModelIsNewReaction = viewModel.isNewReaction();
                    // read viewModel.avatarDrawable
                    viewModelAvatarDrawable = viewModel.getAvatarDrawable();
                }


        }
        // Uses the same 0x3 mask as the read block, so any change rewrites all seven view
        // properties together. For example, after setVariable the flags are 0x1, and 0x1 & 0x3 = 1
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.priteno.BindingAdapters.setImageRes(this.iconView, viewModelReactionIconResId);
            com.priteno.BindingAdapters.setStoriesProgress(this.avatarView, viewModelStoriesCount2);
            com.priteno.BindingAdapters.setStoriesCount(this.avatarView, viewModelViewedStoriesCount2);
            // Only the photo URL and the fallback drawable are given. The five null arguments
            // leave those loadImage parameters empty.
            com.priteno.views.GlideImageBindings.loadImage(this.avatarView, viewModelPhotoUrl, null, null, null, null, null, viewModelAvatarDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelScreenName);
            com.priteno.BindingAdapters.setBoldFont(this.titleView, viewModelIsNewReaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelLastSeenText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
