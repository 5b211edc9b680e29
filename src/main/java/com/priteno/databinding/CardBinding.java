/*
 * Keeps a profile card's views in step with a StoryBoostGiftViewModel. setVariable stores the
 * model, and executeBindings registers the model's four observables. Their change callbacks reach
 * onFieldChange, which sets one bit per source in dirtyFlags. executeBindings takes and clears
 * those bits under the object lock, then updates only the views whose masks they hit. Bit 16 marks
 * a new view model and bit 32 a full invalidation, and both refresh every dependent view. Clicks
 * on the card image go through clickCallback to onClick, which asks the model to load the story
 * profile.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.StoryBoostGiftViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import com.priteno.databinding.CallbackListener;

public class CardBinding extends AbstractProfileCardBinding implements CallbackListener.OnClickListener {
    /**
     * Maps the ids of the four views that have no binding expressions to slots 6 to 9 of the array
     * that mapBindings returns, so the private constructor can cast them by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark the unavailable, title, preview URL and item position observables;
     * 16 marks a new view model and 32 a full invalidation. The -1 start is replaced by 32 when
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final CallbackListener clickCallback;

    public CardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and returns 10 views, indexed as the private
        // constructor expects; the 4 that the private constructor passes to super is the number of
        // observable slots that onFieldChange dispatches.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        // Each case number is the slot passed to updateRegistration in executeBindings, so cases 0
        // to 3 must stay aligned with the registrations for unavailable, title, preview URL and
        // item position.
        switch (i) {
            case 0:
                return onChangeViewModelUnavailable((ObservableBoolean) object, i2);
            case 1:
                return onChangeViewModelTitle((ObservableField<?>) object, i2);
            case 2:
                return onChangePreviewUrl((ObservableField<?>) object, i2);
            case 3:
                return onChangeViewModelItemPosition((ObservableInt) object, i2);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean handled;
        // 92 is the id of the viewModel variable
        if (92 == i) {
            // Any other type throws ClassCastException on this cast; null is accepted, and
            // executeBindings then falls back to its defaults.
            this.viewModel = (StoryBoostGiftViewModel) object;
            synchronized (this) {
                // Bit 16 is in every mask of executeBindings, so a new view model re-reads all
                // four observables and moves the listeners onto its own fields.
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(92);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(int i) {
        StoryBoostGiftViewModel storyBoostGiftViewModel = this.viewModel;
        if (storyBoostGiftViewModel != null) {
            storyBoostGiftViewModel.loadStoryProfile();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change notified while the views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryBoostGiftViewModel storyBoostGiftViewModel = this.viewModel;
        int cardVisibility;
        String previewUrl;
        String title;
        int itemPosition;
        int overlayVisibility;
        // 63 covers bits 1 through 32; if none is set, nothing below reads the model or touches a
        // view.
        if ((flags & 63) != 0) {
            long unavailableFlags = flags & 49;
            if (unavailableFlags != 0) {
                ObservableBoolean unavailable = storyBoostGiftViewModel != null ? storyBoostGiftViewModel.getUnavailable() : null;
                // Points slot 0 at the current model's field, so later changes to that field come
                // back through onFieldChange case 0.
                updateRegistration(0, unavailable);
                // A missing model or field counts as available.
                boolean isUnavailable = unavailable != null ? unavailable.get() : false;
                if (unavailableFlags != 0) {
                    // record which branch of the visibility expressions was taken
                    if (isUnavailable) {
                        flags |= 128;
                        flags |= 512;
                    } else {
                        flags |= 64;
                        flags |= 256;
                    }
                }
                // Example: unavailable true gives overlay 0 (View.VISIBLE) and card 8 (View.GONE),
                // and false gives the reverse, so exactly one of the two layouts shows.
                overlayVisibility = isUnavailable ? 0 : 8;
                cardVisibility = isUnavailable ? 8 : 0;
            } else {
                // Both visibilities are applied only under the same mask 49 below, so these zeros
                // never reach the views.
                cardVisibility = 0;
                overlayVisibility = 0;
            }
            if ((flags & 50) != 0) {
                ObservableField<String> titleField = storyBoostGiftViewModel != null ? storyBoostGiftViewModel.getTitle() : null;
                updateRegistration(1, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((flags & 52) != 0) {
                ObservableField<String> previewUrlField = storyBoostGiftViewModel != null ? storyBoostGiftViewModel.getPreviewUrl() : null;
                updateRegistration(2, previewUrlField);
                previewUrl = previewUrlField != null ? previewUrlField.get() : null;
            } else {
                previewUrl = null;
            }
            if ((flags & 56) != 0) {
                ObservableInt itemPositionField = storyBoostGiftViewModel != null ? storyBoostGiftViewModel.getItemPosition() : null;
                updateRegistration(3, itemPositionField);
                // A missing model or field yields position 0.
                itemPosition = itemPositionField != null ? itemPositionField.get() : 0;
            } else {
                itemPosition = 0;
            }
        } else {
            overlayVisibility = 0;
            cardVisibility = 0;
            itemPosition = 0;
            title = null;
            previewUrl = null;
        }
        // Example: if only the item position changed, flags is 8; 8 & 56 is nonzero while masks
        // 49, 50 and 52 give zero, so only cardFrame's top margin is updated.
        if ((flags & 56) != 0) {
            BindingAdapters.setTopMargin(this.cardFrame, itemPosition);
        }
        if ((flags & 49) != 0) {
            this.cardLayout.setVisibility(cardVisibility);
            this.overlayLayout.setVisibility(overlayVisibility);
        }
        // Only invalidateAll sets bit 32, so the listener is attached on a full invalidation and
        // not on each view model change.
        if ((flags & 32) != 0) {
            this.cardImage.setOnClickListener(this.clickCallback);
        }
        if ((flags & 52) != 0) {
            // When the model or its field is missing, a null URL is passed on as it is.
            GlideImageBindings.loadImage(this.cardImage, previewUrl, null, null, null, null, null, null);
        }
        if ((flags & 50) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 32 alone already hits every mask and so
            // covers any bits still pending.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    private CardBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 4, (CardView) mapBindings[6], (AppCompatImageView) mapBindings[8], (AppCompatImageView) mapBindings[9], (FrameLayout) mapBindings[0], (RelativeLayout) mapBindings[3], (AppCompatImageView) mapBindings[7], (RelativeLayout) mapBindings[1], (GlideImageView) mapBindings[5], (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[2]);
        // Clears the tag that each bound view carried so mapBindings could find it.
        this.cardFrame.setTag(null);
        this.cardLayout.setTag(null);
        this.overlayLayout.setTag(null);
        this.cardImage.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        // register this binding on its root view
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll(), so the listener applied under bit 32 already exists.
        this.clickCallback = new CallbackListener(this, 1);
        // Schedules the first pass; with no view model yet, that pass shows the card layout, hides
        // the overlay, sets null texts and attaches the click listener.
        invalidateAll();
    }

    static {
        // The map is filled at class initialisation, before any instance exists, because the
        // public constructor hands it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.reaction_item_card_view, 6);
        sparseIntArray.put(R.id.full_card_image, 7);
        sparseIntArray.put(R.id.boost_icon, 8);
        sparseIntArray.put(R.id.crown_icon, 9);
    }

    private boolean onChangeViewModelUnavailable(ObservableBoolean observableBoolean, int i) {
        // Only a notification with property id 0 sets the bit; any other id returns false and
        // schedules nothing. The three handlers below follow the same rule with bits 2, 4 and 8.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<?> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePreviewUrl(ObservableField<?> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelItemPosition(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}
