/*
 * Binds a MediaPickerViewModel to a gallery picker. The selection label fills the title, and the
 * loading flag hides the title, shows the Lottie view and is passed to playOrPause. The selected
 * count shows or hides the bottom container, and the plain title string and adapter fill the
 * subtitle and the list. The three observables use dirty bits 1, 2 and 4, a new view model sets 8,
 * and invalidateAll sets 16. Changes only set bits and request a rebind; executeBindings re-reads
 * just the affected values. onClick routes icon clicks to resetNavigation and title clicks to
 * sendSelected by source id.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.adapters.GalleryAdapter;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.MediaPickerViewModel;

public class GalleryFragmentBinding extends LottieListBinding implements CallbackListener.OnClickListener {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor then replaces this with 16 through invalidateAll().
     */
    private long mDirtyFlags = -1;
    /**
     * Source id 1, attached to iconView; onClick routes it to resetNavigation.
     */
    private final CallbackListener mCallback1;
    /**
     * Source id 2, attached to titleText; onClick routes it to sendSelected.
     */
    private final CallbackListener mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader_linear_layout, 7);
        sViewsWithIds.put(R.id.loader_frame_layout, 8);
    }

    public GalleryFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GalleryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (FrameLayout) bindings[0], (FrameLayout) bindings[8], (FrameLayout) bindings[4], (LinearLayout) bindings[7], (LottieAnimationView) bindings[5], (RecyclerView) bindings[3]);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.lottieView.setTag(null);
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks exist before invalidateAll, so the first pass can attach them.
        this.mCallback2 = new CallbackListener(this, 2);
        this.mCallback1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the selection label, 1 is
        // loading and 2 is the selected count. Any other slot, or a fieldId other than 0, returns
        // false and leaves the bits untouched.
        if (localFieldId == 0) {
            ObservableField<String> viewObserver = (ObservableField<String>) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableBoolean viewObserver2 = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            ObservableInt viewObserver3 = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 92 is accepted. A null view model is stored as is, and the next pass then binds
        // a null label and subtitle, a null adapter, loading false and count 0.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (MediaPickerViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes that arrive mid-pass set
            // fresh bits and trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaPickerViewModel viewModel2 = this.viewModel;
        int bottomContainerVISIBLEGONE = 0;
        int lottieViewVISIBLEGONE = 0;
        int titleText1VISIBLEGONE = 0;
        boolean loadingValue = false;
        String text2Value = null;
        String selectionLabelValue = null;
        GalleryAdapter adapterValue = null;
        // 31 covers all five bits. Each inner mask adds 8 and 16 to its own bit, so a new view
        // model or invalidateAll refreshes every value, while a lone count change (4) runs only
        // the 28 blocks.
        if ((dirtyFlags & 31) != 0) {
            // The title and adapter come from plain getters, not observables, so they refresh only
            // when the view model changes or on a full invalidate.
            if ((dirtyFlags & 24) != 0 && viewModel2 != null) {
                text2Value = viewModel2.getTitle();
                adapterValue = viewModel2.getAdapter();
            }
            if ((25 & dirtyFlags) != 0) {
                ObservableField<String> selectionLabel = viewModel2 != null ? viewModel2.getSelectionLabel() : null;
                // Moves the listener to the current view model's label observable, or clears it
                // when there is none, so later edits reach onFieldChange slot 0.
                updateRegistration(0, selectionLabel);
                if (selectionLabel != null) {
                    selectionLabelValue = selectionLabel.get();
                }
            }
            if ((26 & dirtyFlags) != 0) {
                ObservableBoolean loading = viewModel2 != null ? viewModel2.getLoading() : null;
                updateRegistration(1, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                }
                if ((dirtyFlags & 26) != 0) {
                    if (loadingValue) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 512;
                    }
                }
                // For example, loading true gives the title 8 (View.GONE) and the Lottie view 0
                // (View.VISIBLE). Loading false, or no loading observable, reverses that.
                if (loadingValue) {
                    titleText1VISIBLEGONE = 8;
                } else {
                    titleText1VISIBLEGONE = 0;
                }
                if (loadingValue) {
                    lottieViewVISIBLEGONE = 0;
                } else {
                    lottieViewVISIBLEGONE = 8;
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableInt selectedCount = viewModel2 != null ? viewModel2.getSelectedCount() : null;
                updateRegistration(2, selectedCount);
                // A missing observable counts as 0. For example, 3 selected items make the bottom
                // container visible (0), while 0 items hide it (8).
                int selectedCountValue = selectedCount != null ? selectedCount.get() : 0;
                boolean SelectedCountGreaterZeroJavaLangIntegerSelectedCount = selectedCountValue > 0;
                if ((28 & dirtyFlags) != 0) {
                    dirtyFlags |= SelectedCountGreaterZeroJavaLangIntegerSelectedCount ? 256 : 128;
                }
                if (SelectedCountGreaterZeroJavaLangIntegerSelectedCount) {
                    bottomContainerVISIBLEGONE = 0;
                } else {
                    bottomContainerVISIBLEGONE = 8;
                }
            }
        }
        // Setup that runs only on a full refresh: both click listeners, top-container inset
        // padding, the loader asset and list finishing.
        if ((dirtyFlags & 16) != 0) {
            this.titleText.setOnClickListener(this.mCallback2);
            this.iconView.setOnClickListener(this.mCallback1);
            WindowInsetsHelper.applyInsetsAsPadding(this.topContainer, false, true, false, false);
            BindingAdapters.setLottieAsset(this.lottieView, "loader_animation_white.lottie");
            BindingAdapters.finishRecyclerView(this.listView);
        }
        if ((25 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, selectionLabelValue);
        }
        if ((26 & dirtyFlags) != 0) {
            this.titleText.setVisibility(titleText1VISIBLEGONE);
            // Receives the same loading flag that decides the Lottie view's visibility on the next
            // line.
            BindingAdapters.playOrPause(this.lottieView, loadingValue);
            this.lottieView.setVisibility(lottieViewVISIBLEGONE);
        }
        if ((dirtyFlags & 24) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, text2Value);
            BindingAdapters.setAdapterWithBinder(this.listView, adapterValue, null, 0);
        }
        if ((dirtyFlags & 28) != 0) {
            this.bottomContainer.setVisibility(bottomContainerVISIBLEGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so the next pass rewrites every view
            // and reruns the setup block.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Each branch reads the view model when the click arrives and does nothing while none is
        // set. Unknown source ids are ignored.
        switch (sourceId) {
            case 1:
                BaseViewModel2 vm = this.viewModel;
                if (vm != null) {
                    vm.resetNavigation();
                }
                return;
            case 2:
                MediaPickerViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendSelected();
                }
                return;
            default:
                return;
        }
    }
}
