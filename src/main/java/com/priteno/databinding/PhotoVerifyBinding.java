/*
 * Binds a PhotoVerifyViewModel to a photo verification panel: its title, icon resource and
 * subtitle observables fill three views, and two click callbacks call back into the model. Pending
 * work is kept as bits in mDirtyFlags: 1 for the title, 2 for the icon and 4 for the subtitle (the
 * observables registered as local fields 0, 1 and 2), 8 for a new view model and 16 for a full
 * rebind. onFieldChange, setVariable and invalidateAll only set bits, and executeBindings later
 * takes and clears them under the object lock and refreshes just the views whose mask matches.
 */
package com.priteno.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.utils.PrefsStore;
import com.priteno.viewmodels.PhotoVerifyViewModel;
import com.priteno.viewmodels.PostRegViewModel;
import com.priteno.viewmodels.ProfileBaseVM;
import com.priteno.views.PostRegAnimationView;

public class PhotoVerifyBinding extends MotionPanelBinding implements CallbackListener.OnClickListener {
    /**
     * Maps five layout ids to slots 7 to 11 of the 12-slot view array that mapBindings fills for
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView subtitleView;
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;

    static {
        sViewsWithIds.put(R.id.camera_view, 7);
        sViewsWithIds.put(R.id.top_spacing, 8);
        sViewsWithIds.put(R.id.overlay_view, 9);
        sViewsWithIds.put(R.id.requirements_view, 10);
        sViewsWithIds.put(R.id.preview_view, 11);
    }

    public PhotoVerifyBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        int n = 0;
        boolean bl = false;
        Object field = null;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                field = (ObservableField)object;
                if (mLocalFieldId != 0) return bl;
                Object lock = this;
                synchronized (lock) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 1: {
                field = (ObservableInt)object;
                if (mLocalFieldId != 0) return bl;
                Object lock = this;
                synchronized (lock) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            // The title case only sets n and leaves the switch; the shared block below then sets
            // bit 1 and returns true.
            case 0: {
                field = (ObservableField)object;
                if (mLocalFieldId != 0) return bl;
                n = 1;
            }
        }
        if (n != 0) {
            Object lock = this;
            synchronized (lock) {
                this.mDirtyFlags |= 1;
            }
            bl = true;
        }
        return bl;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable id 92, the view model, is accepted; setting bit 8 makes all three
        // observable blocks in executeBindings re-read. Other ids return false.
        boolean bl = true;
        if (92 == n) {
            this.viewModel = (PhotoVerifyViewModel)object;
            Object lock = this;
            synchronized (lock) {
                this.mDirtyFlags |= 8;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onClick(int n) {
        switch (n) {
            default: {
                return;
            }
            case 2: {
                PhotoVerifyViewModel photoVerifyViewModel = this.viewModel;
                boolean bl = photoVerifyViewModel != null;
                if (!bl) return;
                photoVerifyViewModel.requestCameraPermission();
                return;
            }
            case 1: 
        }
        ProfileBaseVM profileBaseVM = this.viewModel;
        if (profileBaseVM == null) return;
        // The flag is stored before the pending action is looked up, so it is saved even when
        // there is nowhere to navigate.
        PrefsStore.INSTANCE.markPostRegVerificationCompleted();
        PostRegViewModel postRegViewModel = profileBaseVM.getPendingAction();
        if (postRegViewModel == null) return;
        postRegViewModel.navigateNext(PostRegAnimationView.PostRegPage.PHOTO_VERIFY);
    }

    @Override
    protected final void executeBindings() {
        long l;
        CharSequence string2 = null;
        Object object = this;
        // Taking and clearing the bits together means bits set by changes that arrive during this
        // pass stay for the next one.
        synchronized (object) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoVerifyViewModel photoVerifyViewModel = this.viewModel;
        long l2 = l & 31;
        int n = 0;
        CharSequence charSequence2 = null;
        if (l2 != 0) {
            // 25 is 16|8|1, so the title is re-read on a full rebind, a new view model or a title
            // change; with l = 1 this block runs, but the icon (26) and subtitle (28) blocks do
            // not.
            if ((l & 25) != 0) {
                ObservableField<Spannable> observableField;
                observableField = photoVerifyViewModel != null ? photoVerifyViewModel.getTitle() : null;
                // Re-registering moves the change listener to the current model's field, or drops
                // it when there is none, so later title updates arrive as local field 0.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    string2 = observableField.get();
                }
            }
            if ((l & 26) != 0) {
                ObservableInt observableInt;
                observableInt = photoVerifyViewModel != null ? photoVerifyViewModel.getIconResId() : null;
                this.updateRegistration(1, observableInt);
                n = 0;
                if (observableInt != null) {
                    n = observableInt.get();
                }
            }
            if ((l & 28) != 0) {
                ObservableField<String> observableField;
                observableField = photoVerifyViewModel != null ? photoVerifyViewModel.getSubtitle() : null;
                this.updateRegistration(2, observableField);
                if (observableField != null) {
                    charSequence2 = observableField.get();
                }
            }
        }
        // Bit 16 is set by invalidateAll but by no data change, so the listeners and the
        // transparent-white-transparent gradient on subtitleText are set once per full rebind, not
        // on each data change.
        if ((l & 16) != 0) {
            this.titleText.setOnClickListener(this.mCallback2);
            BindingAdapters.applyGradient(this.subtitleText, ViewDataBinding.getColorFromResource(this.subtitleText, R.color.transparent), ViewDataBinding.getColorFromResource(this.subtitleText, R.color.white), ViewDataBinding.getColorFromResource(this.subtitleText, R.color.transparent));
            this.actionText.setOnClickListener(this.mCallback1);
        }
        if ((l & 26) != 0) {
            BindingAdapters.setIconRes(this.imageView, n);
        }
        if ((l & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, string2);
        }
        if ((l & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, charSequence2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    private PhotoVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // 3 is the observable local-field count, matching registration ids 0 to 2.
        super(bindingComponent, view, 3, (AppCompatTextView)objectArray[6], (AppCompatTextView)objectArray[2], (AppCompatTextView)objectArray[10], (LinearLayout)objectArray[9], (FrameLayout)objectArray[0], (AppCompatTextView)objectArray[1], (FrameLayout)objectArray[11], (MotionLayout)objectArray[7], (View)objectArray[8]);
        // invalidateAll at the end overwrites this with exactly 16, which matches every mask, so
        // the first pass runs each block.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.imageView = (AppCompatImageView)objectArray[3];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView)objectArray[4];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView)objectArray[5];
        this.subtitleView.setTag(null);
        this.subtitleText.setTag(null);
        this.contentFrame.setTag(null);
        this.actionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are the values that onClick switches on.
        this.mCallback1 = new CallbackListener(this, 1);
        this.mCallback2 = new CallbackListener(this, 2);
        this.invalidateAll();
    }
}
