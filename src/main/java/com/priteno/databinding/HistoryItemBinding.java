/*
 * Binds one history row to a HistoryItemViewModel kept in the superclass field storiesViewModel.
 * setStoriesViewModel, changes to the view model's drawable observable and invalidateAll each set
 * a dirty bit and request a rebind. executeBindings takes those bits and refreshes either just the
 * avatar image load, or also the online view, story indicators, name and time text. Only the
 * drawable is observed; the other values are read as plain properties, so they refresh only when
 * the view model is set again or all bindings are invalidated.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.HistoryItemViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.StoriesAvatarView;

public class HistoryItemBinding extends StoriesItemBinding2 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Adds the avatar image layout, which carries no expression, as slot 5 so mapBindings
        // still returns it for the superclass.
        sViewsWithIds.put(R.id.avatar_image_layout, 5);
    }

    public HistoryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable listener slots; slot 0 holds the view model's
        // drawable.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (StoriesAvatarView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                );
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeStoriesViewModelDrawable((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-value change of the field, marks bit 0x1; any other field id is
     * ignored.
     */
    private boolean onChangeStoriesViewModelDrawable(ObservableField StoriesViewModelDrawable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 92 is the only one accepted; any other id leaves the binding untouched and
        // returns false.
        if (92 == variableId) {
            setStoriesViewModel((HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStoriesViewModel(@Nullable HistoryItemViewModel StoriesViewModel) {
        this.storiesViewModel = StoriesViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks used by executeBindings, so a new view model refreshes
            // every view and re-registers its drawable observable.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes that arrive mid-pass are kept for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistoryItemViewModel storiesViewModel = this.storiesViewModel;
        ObservableField<Drawable> storiesViewModelDrawable = null;
        int storiesViewModelStoryCount = 0;
        Drawable storiesViewModelDrawableGet = null;
        String storiesViewModelScreenName = null;
        boolean storiesViewModelIsOnline2 = false;
        String storiesViewModelSmallPhotoUrl = null;
        int androidViewViewVISIBLEViewViewGONE = 0;
        boolean storiesViewModelStoryCountInt0 = false;
        String storiesViewModelTimeAgo = null;
        int storiesViewModelSeenStoryCount = 0;

        // 0x7 means any change; a drawable-only change (0x1) skips the 0x6 block and only reloads
        // the avatar image.
        if ((dirtyFlags & 0x7L) != 0) {



                if (storiesViewModel != null) {
                    // read storiesViewModel.drawable
                    storiesViewModelDrawable = storiesViewModel.getDrawable();
                    // read storiesViewModel.smallPhotoUrl
                    storiesViewModelSmallPhotoUrl = storiesViewModel.getSmallPhotoUrl();
                }

                // Moves listener slot 0 to the current drawable observable, or clears it when the
                // view model or its drawable is null, so a replaced view model stops driving this
                // row.
                updateRegistration(0, storiesViewModelDrawable);


                if (storiesViewModelDrawable != null) {
                    // read storiesViewModel.drawable.get()
                    storiesViewModelDrawableGet = storiesViewModelDrawable.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {


                    // With a null view model the counts stay 0, the texts null and online false.
                    if (storiesViewModel != null) {
                        // read storiesViewModel.storyCount
                        storiesViewModelStoryCount = storiesViewModel.getStoryCount();
                        // read storiesViewModel.seenStoryCount
                        storiesViewModelSeenStoryCount = storiesViewModel.getSeenStoryCount();
                        // read storiesViewModel.timeAgo
                        storiesViewModelTimeAgo = storiesViewModel.getTimeAgo();
                        // read storiesViewModel.isOnline2
                        storiesViewModelIsOnline2 = storiesViewModel.getOnline();
                        // read storiesViewModel.screenName
                        storiesViewModelScreenName = storiesViewModel.getScreenName();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(storiesViewModelIsOnline2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read storiesViewModel.storyCount > 0
                    storiesViewModelStoryCountInt0 = (storiesViewModelStoryCount) > (0);

                    // Example: storyCount 3 makes the active flag true and 0 makes it false;
                    // online true shows avatarImage, false hides it with View.GONE.
                    androidViewViewVISIBLEViewViewGONE = storiesViewModelIsOnline2 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarImage.setVisibility(androidViewViewVISIBLEViewViewGONE);
            // The raw story count, the more-than-zero flag and the seen count go to three separate
            // adapters on the same avatar view.
            BindingAdapters.setStoriesProgress(this.avatarView, storiesViewModelStoryCount);
            BindingAdapters.setStoriesActive(this.avatarView, storiesViewModelStoryCountInt0);
            BindingAdapters.setStoriesCount(this.avatarView, storiesViewModelSeenStoryCount);
            TextViewBindingAdapter.setText(this.nameText, storiesViewModelScreenName);
            TextViewBindingAdapter.setText(this.ageText, storiesViewModelTimeAgo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The photo URL and the drawable's current value are passed together; the remaining
            // argument slots are null.
            GlideImageBindings.loadImage(this.avatarView, storiesViewModelSmallPhotoUrl, null, null, null, null, null, storiesViewModelDrawableGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass refreshes everything; the constructor
            // starts the binding in this state.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): storiesViewModel.drawable
        flag 1 (0x2L): storiesViewModel
    flag mapping end*/
}
