/*
 * Binds a StoryFragment to a story card: it loads the small preview photo into a GlideImageView
 * and shows the title text only while the story expires soon. setVariable() stores the fragment
 * and marks it dirty; executeBindings() then reads both values and writes both views in one pass.
 * StoryFragment properties are not observed. A change inside the same fragment therefore reaches
 * the views only after setVariable() or invalidateAll() runs again.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.server.model.story.StoryFragment;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class StoryPreviewBinding extends StoryCardBinding2  {

    /**
     * All bits stay set until the constructor's invalidateAll() narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public StoryPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the card, 1 the photo and 2 the title, as passed to the
        // superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private StoryPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable registrations, so onFieldChange() always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (CardView) bindings[0]
            , (GlideImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.photoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the full-rebind bit 0x2, which the 0x3 masks in
            // executeBindings() include.
            mDirtyFlags = 2;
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
    protected final boolean onFieldChange(int localFieldId, Object obj, int viewModelFieldIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 41 is accepted; it is stored as storyFragment and sets 0x1, while any
        // other id returns false.
        if (41 == variableId) {
            this.storyFragment = (StoryFragment) variable;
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

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change made during executeBindings()
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean storyFragmentIsExpiresSoon = false;
        String storyFragmentSmallPreviewPhotoUrl = null;
        int titleTextAndroidVisibilityStoryFragmentIsExpiresSoonVISIBLEVISIBLEGONE = 0;
        StoryFragment storyFragment = StoryPreviewBinding.this.storyFragment;


        // 0x3 means either a new fragment (0x1) or a full rebind (0x2); both cases read and write
        // the same two values.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null fragment the URL stays null and the title stays GONE.
                if (storyFragment != null) {
                    // read storyFragment.smallPreviewPhotoUrl
                    storyFragmentSmallPreviewPhotoUrl = storyFragment.getSmallPreviewPhotoUrl();
                    // read storyFragment.isExpiresSoon
                    storyFragmentIsExpiresSoon = storyFragment.isExpiresSoon();
                }
                // 0x4 or 0x8 records the chosen branch in the local copy only; the writes below
                // check just 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(storyFragmentIsExpiresSoon) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read storyFragment.isExpiresSoon ? View.VISIBLE : View.GONE
                    titleTextAndroidVisibilityStoryFragmentIsExpiresSoonVISIBLEVISIBLEGONE = ((storyFragmentIsExpiresSoon) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isExpiresSoon() true gives VISIBLE and false gives GONE, so a hidden title
        // takes no space in the card.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setVisibility(titleTextAndroidVisibilityStoryFragmentIsExpiresSoonVISIBLEVISIBLEGONE);
            // Only the URL is given; the six trailing arguments are passed as null.
            GlideImageBindings.loadImage(this.photoView, storyFragmentSmallPreviewPhotoUrl, null, null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): storyFragment
        flag 1 (0x2L): null
        flag 2 (0x4L): storyFragment.isExpiresSoon ? View.VISIBLE : View.GONE
        flag 3 (0x8L): storyFragment.isExpiresSoon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
