/*
 * Binds a chat list row to a ChatListItemViewModel whose six observables drive the avatar drawable
 * and image, the stories avatar view's count, active state and progress, the first label's text
 * and color, and the third label's text. updateRegistration ties each observable to a local field
 * slot from 0 to 5. When one fires, onFieldChange sets dirty bit 1 << slot; setting the view model
 * sets bit 64 and invalidateAll sets bit 128. executeBindings takes and clears the bits under the
 * lock and re-reads only the observables whose own bit, 64 or 128 is set. onClick forwards taps to
 * the view model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.ChatListItemViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.StoriesAvatarView;

public class StoriesAvatarBinding3 extends ProfileHeaderBinding2 implements CallbackListener.OnClickListener {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final StoriesAvatarView storiesAvatarView;
    @NonNull
    private final AppCompatImageView avatarImage;
    private final CallbackListener avatarClickCallback;
    private final CallbackListener rootClickCallback;

    static {
        // Entries 5 to 11 of the twelve-entry bindings array are found by view id. Entries 0 to 4
        // come from binding tags and are the views whose tags the constructor clears.
        SparseIntArray sviewidmap = new SparseIntArray();
        sViewsWithIds = sviewidmap;
        sviewidmap.put(R.id.additional_info, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.label_container, 7);
        sViewsWithIds.put(R.id.bubble_container, 8);
        sViewsWithIds.put(R.id.additional_info_title, 9);
        sViewsWithIds.put(R.id.additional_info_container, 10);
        sViewsWithIds.put(R.id.second_label_0ce3, 11);
    }

    public StoriesAvatarBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private StoriesAvatarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 6 is the local field count, one slot per observable read in executeBindings.
        super(bindingComponent, view, 6, (FrameLayout) objArr[5], (TextView) objArr[9], (AppCompatImageView) objArr[10], (LinearLayout) objArr[8], (RelativeLayout) objArr[0], (ImageView) objArr[6], (TextView) objArr[3], (LinearLayout) objArr[7], (TextView) objArr[11], (TextView) objArr[4]);
        this.rootLayout.setTag(null);
        // The stories avatar view and the avatar image are kept in private fields here instead of
        // being passed to the superclass.
        StoriesAvatarView storesavatarview = (StoriesAvatarView) objArr[1];
        this.storiesAvatarView = storesavatarview;
        storesavatarview.setTag(null);
        AppCompatImageView appcompatimageview = (AppCompatImageView) objArr[2];
        this.avatarImage = appcompatimageview;
        appcompatimageview.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 must match the cases in onClick. 2 calls onAvatarClick and 1
        // calls onItemClick.
        this.avatarClickCallback = new CallbackListener(this, 2);
        // rootClickCallback is attached to the root layout and avatarClickCallback to the stories
        // avatar view.
        this.rootClickCallback = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Slot n maps to dirty bit 1 << n, from slot 0 giving 1 up to slot 5 giving 32. Only a
        // fieldId of 0, meaning the whole observable changed, marks the bit and returns true; any
        // other fieldId or slot returns false.
        switch (localFieldId) {
            case 5: {
                ObservableField<?> thirdLabelText = (ObservableField<?>) object;
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 32;
                }
                handled = true;
                break;
            }
            case 4: {
                ObservableBoolean online = (ObservableBoolean) object;
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 16;
                }
                handled = true;
                break;
            }
            case 3: {
                ObservableInt progress = (ObservableInt) object;
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                handled = true;
                break;
            }
            case 2: {
                ObservableInt storiesCount = (ObservableInt) object;
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                handled = true;
                break;
            }
            case 1: {
                ObservableField<?> firstLabelText = (ObservableField<?>) object;
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                handled = true;
                break;
            }
            case 0: {
                ObservableInt avatarResId = (ObservableInt) object;
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                handled = true;
                break;
            }
            default:
                break;
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean bool = false;
        // Only id 92 is accepted. The bit 64 it sets is part of every mask in executeBindings, so
        // a new view model causes all six observables to be re-read.
        if (92 == i) {
            this.viewModel = (ChatListItemViewModel) object;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(92);
            this.requestRebind();
            bool = true;
        }
        return bool;
    }

    @Override
    public final void onClick(int i) {
        // Id 1 calls onChatClick and id 2 calls onStoryClick. A null view model makes the tap do
        // nothing, and any other id is ignored.
        switch (i) {
            default: {
                break;
            }
            case 2: {
                ChatListItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStoryClick();
                }
                break;
            }
            case 1: {
                ChatListItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChatClick();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableInt avatarResId = null;
        int resId_0 = 0;
        ObservableField<String> firstLabelText = null;
        String firstLabelText_0 = null;
        boolean filled = false;
        ObservableInt progress = null;
        int progress_0 = 0;
        ObservableInt storiesCount = null;
        int storiesCount_0 = 0;
        ObservableField<String> thirdLabelText = null;
        String thirdLabelText_0 = null;
        int labelColor = 0;
        ObservableBoolean online = null;
        boolean online_0 = false;
        ChatListItemViewModel viewModel = this.viewModel;
        Drawable drawable = null;

        // Bits 0-5: the view model's observables, bit 6: the view model, bit 7: full rebind
        if ((flags & 255) != 0) {

            // Each mask is 192, the view model and full-rebind bits, plus one observable bit: 193
            // adds 1, 194 adds 2, 196 adds 4, 200 adds 8, 208 adds 16 and 224 adds 32. Example:
            // only the getViewedCount observable fires, giving flags 8; 8 & 200 = 8 runs that
            // block and its view calls, while every other mask gives 0 and leaves its views
            // unchanged.
            if ((flags & 193) != 0) {

                if (viewModel != null) {
                    avatarResId = viewModel.getGenderIcon();
                }
                // Ties slot 0 to the current observable so its later changes reach onFieldChange
                // with localFieldId 0, and each block below does the same for its own slot.
                updateRegistration(0, avatarResId);

                if (avatarResId != null) {
                    resId_0 = avatarResId.get();
                }
            }

            if ((flags & 194) != 0) {

                if (viewModel != null) {
                    firstLabelText = viewModel.getLastMessageText();
                }
                updateRegistration(1, firstLabelText);

                if (firstLabelText != null) {
                    firstLabelText_0 = firstLabelText.get();
                }
            }

            if ((flags & 196) != 0) {

                if (viewModel != null) {
                    storiesCount = viewModel.getFragmentCount();
                }
                updateRegistration(2, storiesCount);

                if (storiesCount != null) {
                    storiesCount_0 = storiesCount.get();
                }
            }

            if ((flags & 200) != 0) {

                if (viewModel != null) {
                    progress = viewModel.getViewedCount();
                }
                updateRegistration(3, progress);

                if (progress != null) {
                    progress_0 = progress.get();
                }
                // filled is true only for a viewed count above zero. A null view model or
                // observable leaves progress_0 at 0, so filled is false.
                filled = (progress_0) > (0);
            }

            if ((flags & 208) != 0) {

                if (viewModel != null) {
                    online = viewModel.getRead();
                }
                updateRegistration(4, online);

                if (online != null) {
                    online_0 = online.get();
                }
                if ((flags & 208) != 0) {
                    if (online_0) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                // A true getRead value picks input_hint_color for the first label, and false or a
                // null observable picks text_color.
                labelColor = ViewDataBinding.getColorFromResource(this.firstLabel, online_0 ? R.color.input_hint_color : R.color.text_color);
            }

            if ((flags & 224) != 0) {

                if (viewModel != null) {
                    thirdLabelText = viewModel.getTimeText();
                }
                updateRegistration(5, thirdLabelText);

                if (thirdLabelText != null) {
                    thirdLabelText_0 = thirdLabelText.get();
                }
            }
        }

        // A resource id of 0, which a null view model or observable also yields, leaves the
        // drawable null instead of loading a resource.
        if ((flags & 193) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if (resources != null && resId_0 != 0) {
                drawable = resources.getDrawable(resId_0);
            }
        }
        // Both callbacks are final and read the view model only when tapped, so they are attached
        // once, on the full rebind the constructor requests.
        if ((flags & 128) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickCallback);
            this.storiesAvatarView.setOnClickListener(this.avatarClickCallback);
        }
        if ((flags & 200) != 0) {
            // The viewed count goes to setStoriesCount and its above-zero check goes to
            // setStoriesActive, while the fragment count below goes to setStoriesProgress.
            BindingAdapters.setStoriesCount(this.storiesAvatarView, progress_0);
            BindingAdapters.setStoriesActive(this.storiesAvatarView, filled);
        }
        if ((flags & 196) != 0) {
            BindingAdapters.setStoriesProgress(this.storiesAvatarView, storiesCount_0);
        }
        if ((flags & 193) != 0) {
            // The same resource id drives both the drawable passed to loadImage for the stories
            // avatar view and setImageRes on the avatar image.
            GlideImageBindings.loadImage(this.storiesAvatarView, null, null, null, null, null, null, drawable);
            BindingAdapters.setImageRes(this.avatarImage, resId_0);
        }
        if ((flags & 208) != 0) {
            this.firstLabel.setTextColor(labelColor);
        }
        if ((flags & 194) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelText_0);
        }
        if ((flags & 224) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, thirdLabelText_0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 128 alone is enough, since 128 is in every mask in
            // executeBindings.
            mDirtyFlags = 128;
        }
        requestRebind();
    }
}
