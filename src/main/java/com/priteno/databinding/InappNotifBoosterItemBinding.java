/*
 * Binds a ProfileBinder to a profile card. The model's photo is loaded into the avatar, its
 * name-and-age text goes into statusView, and two views forward clicks to the model. The photo and
 * the text are ObservableFields registered in slots 0 and 1. When either one changes,
 * onFieldChange sets its own bit so only that view rebinds, without swapping the model. Click
 * listeners and the age gradient are set only on a full refresh. Clicks read the model at the
 * moment of the click, so they follow later model changes.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;
import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.viewmodels.ProfileBinder;

public class InappNotifBoosterItemBinding extends ProfileCardBinding3 implements CallbackListener.OnClickListener {

    /**
     * These two listeners carry source ids 1 and 2, which onClick switches on.
     */
    private final CallbackListener clickCallback1;
    private final CallbackListener clickCallback2;
    /**
     * Views that have no binding expression are found by resource id. This table maps each id to
     * its slot (6 to 16) in the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.footer_text_0d0f, 6);
        sViewsWithIds.put(R.id.overlay_layout, 7);
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(R.id.likes_view, 9);
        sViewsWithIds.put(R.id.hint_expired_view, 10);
        sViewsWithIds.put(R.id.expired_icon_view, 11);
        sViewsWithIds.put(R.id.badge_container, 12);
        sViewsWithIds.put(R.id.message_icon_view, 13);
        sViewsWithIds.put(R.id.message_counter_view, 14);
        sViewsWithIds.put(R.id.match_icon_view, 15);
        sViewsWithIds.put(R.id.label_view, 16);
    }

    /**
     * Bits: 0x1 photo field, 0x2 status text field, 0x4 view model, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public InappNotifBoosterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private InappNotifBoosterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 mapped views are passed to the superclass by array position. Slot 0 is the root
        // card layout.
        super(bindingComponent, root, 2, (GlideImageView) bindings[2], (LinearLayout) bindings[12], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (RelativeLayout) bindings[0], (RelativeLayout) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6]);
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.ageView.setTag(null);
        this.nameView.setTag(null);
        this.cardLayout.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are built before invalidateAll, so the pass that attaches them never sees
        // null.
        clickCallback1 = new CallbackListener(this, 1);
        clickCallback2 = new CallbackListener(this, 2);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the photo
        // field and 1 is the status text field. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfilePhoto((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfilePhoto(ObservableField<String> viewModelProfilePhoto, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> viewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((ProfileBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProfileBinder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelStatusText = null;
        ObservableField<String> viewModelProfilePhoto = null;
        String viewModelProfilePhotoE = null;
        String viewModelStatusTextE = null;
        ProfileBinder viewModel = this.viewModel;

        // 0xf means any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the photo is re-read when the photo field, the model or
            // everything changed. For example, if only the status text changes the flags are 0x2:
            // 0x2 & 0xd is 0, so this block is skipped, and 0x2 & 0xe is 2, so only the text
            // rebinds.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelProfilePhoto = viewModel.getPhoto();
                    }
                    // The registration is refreshed even when the field is null. This replaces the
                    // listener on any old field, so that old field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelProfilePhoto);


                    if (viewModelProfilePhoto != null) {
                        viewModelProfilePhotoE = viewModelProfilePhoto.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameAndAge
                        viewModelStatusText = viewModel.getNameAndAge();
                    }
                    updateRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        viewModelStatusTextE = viewModelStatusText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Reloads the avatar from the photo string, which may be null when the model or the
            // field is null.
            GlideImageBindings.loadImage(this.avatarView, viewModelProfilePhotoE, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh because the listeners never change. Each click reads the
            // model at click time.
            this.iconView.setOnClickListener(this.clickCallback1);
            // Applies a two-colour gradient to the age view, with both colours taken from
            // resources.
            BindingAdapters.applyGradient(this.ageView, ViewDataBinding.getColorFromResource(this.ageView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.ageView, R.color.color_0174), 0);
            this.nameView.setOnClickListener(this.clickCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelStatusTextE);
        }
    }

    @Override
    public final void onClick(int sourceId)  {
        ProfileBinder viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean biViewModelJavaLangObjectNull;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPositiveClick();
                }
                break;
            }
            case 2: {
                biViewModelJavaLangObjectNull = (viewModel) != (null);
                if (biViewModelJavaLangObjectNull) {
                    viewModel.onNegativeClick();
                }
                break;
            }
        }
    }
}
