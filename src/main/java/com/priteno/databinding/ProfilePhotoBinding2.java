/*
 * Binds a card of three Glide images, a title and two alternative layouts to a
 * StoryBoostGiftViewModel. Four observables (unavailable flag, title, preview URL, item position)
 * report through onFieldChange, while setVariable and invalidateAll add their own bits; each sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the bits and updates
 * only the views that depend on them. Taps on two of the images reach onClick through
 * CallbackListener ids 1 and 2 and act on the view model present at tap time.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.viewmodels.ListItem;
import com.priteno.viewmodels.StoryBoostGiftViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ProfilePhotoBinding2 extends GlideCardBinding implements CallbackListener.OnClickListener {
    /**
     * Gives slots 8 to 11 of the 12-slot bindings array to views found by id; slots 0 to 7 are the
     * views whose binding tags the constructor clears.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    // One bit per observed field and variable whose views still need to be rebound.
    private long mDirtyFlags = -1L;
    /**
     * mCallback1 (id 2) is attached to thirdImage and mCallback2 (id 1) to secondImage in
     * executeBindings.
     */
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;

    static {
        sViewIdMap.put(R.id.reaction_item_card_view, 8);
        sViewIdMap.put(R.id.ok_btn, 9);
        sViewIdMap.put(R.id.close_view, 10);
        sViewIdMap.put(R.id.container_view, 11);
    }

    public ProfilePhotoBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIdMap));
    }

    /**
     * Declares four observed fields to the superclass and casts each array slot to the type its
     * constructor parameter expects.
     */
    private ProfilePhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (GlideImageView) bindings[5], (GlideImageView) bindings[2], (CardView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (FrameLayout) bindings[0], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (AppCompatImageView) bindings[9], (GlideImageView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.thirdImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new CallbackListener(this, 2);
        this.mCallback2 = new CallbackListener(this, 1);
        // Sets bit 32 so the first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Maps each registered observable to its dirty bit: slot 0 (unavailable) to 1, 1 (title) to 2,
     * 2 (preview URL) to 4, 3 (item position) to 8. Only a notification with field id 0 marks the
     * bit and returns true.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean unavailable = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField title = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField previewUrl = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableInt itemPosition = (ObservableInt) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Id 1 takes the view-holder listener from the view model, used as a ListItem, and reports an
     * avatar click; id 2 asks the view model to load the story profile. With no view model or no
     * listener, or with any other id, the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                StoryBoostGiftViewModel dailyStoryWideCardViewModel = this.viewModel;
                if (dailyStoryWideCardViewModel != null) {
                    dailyStoryWideCardViewModel.loadStoryProfile();
                }
            }
        } else {
            ListItem listItem = this.viewModel;
            if (listItem != null) {
                ChatMessagesAdapter.ChatItemListener listener = listItem.getViewHolder();
                if (listener != null) {
                    listener.onAvatarClick();
                }
            }
        }
    }

    /**
     * Bits 16 (view model) and 32 (full rebind) are in every mask, so a new view model recomputes
     * everything. For example, if only the title fires, the flags are 2: 2 & 0x32 updates the two
     * text views, while 0x31, 0x34, 0x38 and 0x30 all give 0. Image visibility, icon and avatar
     * URL are plain getters, not observables, so they change on screen only after setVariable or
     * invalidateAll.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change flagged during this pass triggers another
        // one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StoryBoostGiftViewModel dailyStoryWideCardViewModel = this.viewModel;
        String imageUrl = null;
        int availableVisibility;
        String title;
        String previewUrl;
        int cancelButtonOffset;
        int imageVisibility;
        int unavailableVisibility;
        Drawable placeHolder;
        if ((dirtyFlags & 0x3fL) != 0L) {
            long imageFlags = dirtyFlags & 0x30L;
            if (imageFlags != 0L) {
                boolean imageShown;
                if (dailyStoryWideCardViewModel != null) {
                    imageShown = dailyStoryWideCardViewModel.isImageVisible();
                    placeHolder = dailyStoryWideCardViewModel.getIcon();
                    imageUrl = dailyStoryWideCardViewModel.getAvatarUrl();
                } else {
                    imageShown = false;
                    placeHolder = null;
                    imageUrl = null;
                }
                if (imageFlags != 0L) {
                    dirtyFlags |= imageShown ? 128L : 64L;
                }
                // Shown images get VISIBLE (0); otherwise INVISIBLE (4), which hides them but
                // keeps their space.
                imageVisibility = imageShown ? 0 : 4;
            } else {
                imageVisibility = 0;
                placeHolder = null;
                imageUrl = null;
            }
            long unavailableFlags = dirtyFlags & 0x31L;
            if (unavailableFlags != 0L) {
                ObservableBoolean observableIsTrue;
                if (dailyStoryWideCardViewModel != null) {
                    observableIsTrue = dailyStoryWideCardViewModel.getUnavailable();
                } else {
                    observableIsTrue = null;
                }
                // Re-registers slot 0 on the current view model's observable so later changes
                // reach onFieldChange; a null observable removes that registration.
                updateRegistration(0, observableIsTrue);
                boolean isTrueTmp;
                if (observableIsTrue != null) {
                    isTrueTmp = observableIsTrue.get();
                } else {
                    isTrueTmp = false;
                }
                if (unavailableFlags != 0L) {
                    if (isTrueTmp) {
                        dirtyFlags = dirtyFlags | 0x200L | 2048L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 1024L;
                    }
                }
                // Exactly one of the two layouts shows: unavailable true gives middleLayout 0
                // (VISIBLE) and bottomLayout 8 (GONE), false the reverse; with no view model or
                // observable the flag counts as false.
                availableVisibility = 8;
                unavailableVisibility = isTrueTmp ? 0 : 8;
                if (!isTrueTmp) {
                    availableVisibility = 0;
                }
            } else {
                availableVisibility = 0;
                unavailableVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> observableTitle;
                if (dailyStoryWideCardViewModel != null) {
                    observableTitle = dailyStoryWideCardViewModel.getTitle();
                } else {
                    observableTitle = null;
                }
                updateRegistration(1, observableTitle);
                if (observableTitle != null) {
                    title = observableTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> observablePreviewUrl;
                if (dailyStoryWideCardViewModel != null) {
                    observablePreviewUrl = dailyStoryWideCardViewModel.getPreviewUrl();
                } else {
                    observablePreviewUrl = null;
                }
                updateRegistration(2, observablePreviewUrl);
                if (observablePreviewUrl != null) {
                    previewUrl = observablePreviewUrl.get();
                } else {
                    previewUrl = null;
                }
            } else {
                previewUrl = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                // The item position, 0 when absent, is later applied as the top margin of
                // topLayout.
                ObservableInt observableCancelButtonOffset = dailyStoryWideCardViewModel != null ? dailyStoryWideCardViewModel.getItemPosition() : null;
                updateRegistration(3, observableCancelButtonOffset);
                if (observableCancelButtonOffset != null) {
                    cancelButtonOffset = observableCancelButtonOffset.get();
                } else {
                    cancelButtonOffset = 0;
                }
            } else {
                cancelButtonOffset = 0;
            }
        } else {
            title = null;
            previewUrl = null;
            placeHolder = null;
            cancelButtonOffset = 0;
            unavailableVisibility = 0;
            availableVisibility = 0;
            imageVisibility = 0;
        }
        if ((0x30L & dirtyFlags) != 0L) {
            this.firstImage.setVisibility(imageVisibility);
            // The first and second images load the same avatar URL with the view model's icon as
            // placeholder; the other loadImage arguments are null.
            GlideImageBindings.loadImage(this.firstImage, imageUrl, null, null, null, null, null, placeHolder);
            this.secondImage.setVisibility(imageVisibility);
            GlideImageBindings.loadImage(this.secondImage, imageUrl, null, null, null, null, null, placeHolder);
        }
        // Set only under bit 32, on the first pass and after invalidateAll; the listeners read the
        // view model at tap time, so a new view model needs no new listener.
        if ((0x20L & dirtyFlags) != 0L) {
            this.secondImage.setOnClickListener(this.mCallback2);
            this.thirdImage.setOnClickListener(this.mCallback1);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            BindingAdapters.setTopMargin(this.topLayout, cancelButtonOffset);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            this.middleLayout.setVisibility(unavailableVisibility);
            this.bottomLayout.setVisibility(availableVisibility);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // The third image loads the preview URL with no placeholder.
            GlideImageBindings.loadImage(this.thirdImage, previewUrl, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvSubtitle, title);
        }
    }

    /**
     * True while any input bit in the field is set; the branch bits are added only to the local
     * copy in executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with 32 rather than OR-ing; every mask that guards a view includes 32,
     * so the next pass rebinds all views and listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 92 and stores it as the view model, failing the cast for any other
     * type; bit 16 recomputes every data-driven view but not the listeners. Any other id returns
     * false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (StoryBoostGiftViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }
}
