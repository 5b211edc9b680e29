/*
 * Binds a row to a StatusViewModel: the view model's progress int picks the icon on mboundView2,
 * and its message string is loaded into mboundView5 through GlideImageBindings. Changes are kept
 * as bits in mDirtyFlags, set by the two observable handlers, by setVariable and by invalidateAll,
 * each followed by a scheduled rebind. executeBindings snapshots and clears those bits, then
 * updates only the views whose inputs changed. Clicks on mboundView1 and mboundView9 come back
 * through CallbackListener ids into onClick.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.managers.AppManager;
import com.priteno.model.enums.analytics.Source;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.StatusViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class LikeBookItemBinding extends EmptyViewModelBinding implements CallbackListener.OnClickListener {

    /**
     * Bit 1 is progress, 2 is message, 4 is the view model variable and 8 the full invalidation;
     * the -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final GlideImageView mboundView5;
    @NonNull
    private final FrameLayout mboundView9;
    // callbacks
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback4;

    public LikeBookItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private LikeBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots registered in executeBindings: slot 0 for
        // progress and slot 1 for message.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (GlideImageView) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[4];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids are what onClick switches on: 2 opens the paywall and 1 resets navigation.
        mCallback3 = new CallbackListener(this, 2);
        mCallback4 = new CallbackListener(this, 1);
        // Runs after both callbacks exist, because the first pass under bit 8 hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot marks nothing and
        // reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        // fieldId 0 is a whole-value change of the observable; any other property id returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the only variable id handled; any other id leaves the view model as it was and
        // returns false.
        if (92 == variableId) {
            this.viewModel = (StatusViewModel) variable;
            synchronized (this) {
                // Bit 4 lies in both 0xd and 0xe, so a new view model refreshes the icon and
                // reloads the image.
                mDirtyFlags |= 4L;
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
    public final void onClick(int id) {
        // Each case reads the view model field when the click arrives, so a click with no view
        // model bound does nothing.
        switch (id) {
            case 1: {
                BaseViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                StatusViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AppManager.INSTANCE.showZodiacFragment("", Source.LIKEBOOK);
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are set raises
        // fresh bits and another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressInt = 0;
        String viewModelMessageGet = null;
        StatusViewModel viewModel = this.viewModel;

        // Example: a progress change sets bit 1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so
        // only the icon is recomputed and the image is not reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // With no view model or no progress observable the value stays 0, and 0 is
                    // what setIconRes receives.
                    viewModelProgressInt = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
        }
        // Bit 8 comes only from invalidateAll, so listeners are attached on the first pass and
        // after later full invalidations only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setIconRes(this.mboundView2, viewModelProgressInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            GlideImageBindings.loadImage(this.mboundView5, viewModelMessageGet, null, null, null, null, null, null);
        }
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
        synchronized (this) {
                // Assigning bit 8 alone is enough because it lies inside every mask tested in
                // executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

}
