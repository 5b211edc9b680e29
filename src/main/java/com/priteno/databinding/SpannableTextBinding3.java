/*
 * Binds a chat message view model to an item layout with a revealed spannable text, a gender icon,
 * a progress container, a tinted content background and a top margin. The text and icon
 * observables are registered in slots 0 and 1 and set bits 0x1 and 0x2 when they fire. Replacing
 * the model sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots these bits and updates
 * each view group whose mask contains one of them. The isEnabled, isOutgoing and getBadgeCount
 * values are plain reads, so they refresh only on a model swap or a full pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public class SpannableTextBinding3 extends ImageItemBinding4 {
    /**
     * Bits: 0x1 revealed text, 0x2 gender icon, 0x4 model replaced, 0x8 full invalidate. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout from slot 0; receives the top margin.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text view from slot 4; shows the revealed text.
     */
    @NonNull
    private final AppCompatTextView mboundView2;

    public SpannableTextBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no id map, so every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelRevealedText(ObservableField viewModelRevealedText, int fieldId) {
        // 0x1 lies in mask 0xd but not in 0xc or 0xe, so only the text view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderIcon(ObservableInt viewModelGenderIcon, int fieldId) {
        // 0x2 lies in mask 0xe but not in 0xc or 0xd, so only the icon is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 revealed text, 1 gender icon;
        // others return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRevealedText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelGenderIcon((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 92 is accepted; 0x4 lies in masks 0xc, 0xd and 0xe, so every view is refreshed
        // from the new model.
        if (92 == variableId) {
            this.viewModel = (ChatMessageViewModel4) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change during the pass requests another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelTopMargin = 0;
        SpannableString viewModelRevealedTextGet = null;
        int contentLayoutAndroidColorViewModelIsOutgoingContentLayout = 0;
        ObservableInt viewModelGenderIcon = null;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        ObservableField<SpannableString> viewModelRevealedText = null;
        boolean viewModelIsLoading = false;
        ChatMessageViewModel4 viewModel = this.viewModel;
        boolean viewModelIsOutgoing = false;
        int viewModelGenderIconImageView = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xc is 0x8 plus 0x4: these values have no observable behind them and are
            // re-read only on a model swap or a full pass.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsLoading = viewModel.isEnabled();
                    // read viewModel.outgoing
                    viewModelIsOutgoing = viewModel.isOutgoing();
                    // read viewModel.topMargin
                    viewModelTopMargin = viewModel.getBadgeCount();
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    if (viewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    if (viewModelIsOutgoing) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // When isEnabled is false the progress container becomes INVISIBLE, which keeps
                // its space in the layout.
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.INVISIBLE));
                // Outgoing messages get one tint color and others a different one; both are
                // resolved through contentLayout's context.
                if (viewModelIsOutgoing) {
                    contentLayoutAndroidColorViewModelIsOutgoingContentLayout = ViewDataBinding.getColorFromResource(contentLayout, R.color.container_layout_background_tint_00f4);
                } else {
                    contentLayoutAndroidColorViewModelIsOutgoingContentLayout = ViewDataBinding.getColorFromResource(contentLayout, R.color.container_layout_background_tint);
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.revealedText
                    viewModelRevealedText = viewModel.getRevealedText();
                }
                // Registered even when null, so a previous model's observable stops triggering
                // this binding.
                updateRegistration(0, viewModelRevealedText);

                if (viewModelRevealedText != null) {
                    // read viewModel.revealedText.get()
                    viewModelRevealedTextGet = viewModelRevealedText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.genderIcon
                    viewModelGenderIcon = viewModel.getGenderIcon();
                }
                updateRegistration(1, viewModelGenderIcon);

                if (viewModelGenderIcon != null) {
                    // read viewModel.genderIcon.get()
                    viewModelGenderIconImageView = viewModelGenderIcon.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setTopMargin(this.mboundView0, viewModelTopMargin);
            this.progressContainer.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
            // View gained setBackgroundTintList in API level 21, so on older builds the background
            // keeps its default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.contentLayout.setBackgroundTintList(ColorStateList.valueOf(contentLayoutAndroidColorViewModelIsOutgoingContentLayout));
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRevealedTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Resource id 0 is passed when the model or the observable is null.
            BindingAdapters.setIconRes(this.imageView, viewModelGenderIconImageView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in masks 0xf, 0xc, 0xd and 0xe, so the next pass rebinds every view;
            // pending bits are overwritten.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    private SpannableTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots; bindings[3], [1] and [2] go to the superclass, and slots 0 and 4 are
        // kept here.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (GlideImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[4];
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.imageView.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
