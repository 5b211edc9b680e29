/*
 * Binds a social-account options dialog: four FrameLayout containers show or hide according to a
 * SocialState and send taps to a MediaUploadManager.Callback. Setting the dialog variable drives
 * visibility through bit 1, and invalidateAll sets bit 4, which attaches one CallbackListener per
 * container. onClick maps each listener's flag to one callback method. No observable fields are
 * registered, so only setVariable and invalidateAll start a rebind.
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
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.dialogs.SocialState;
import com.priteno.managers.MediaUploadManager;

public class ProfileOptionsDialogBinding extends DialogContainerBinding implements CallbackListener.OnClickListener {
    /**
     * The ids here fill slots 5 to 15 of the 16-slot bindings array; slots 0 to 4 come from layout
     * tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    private final CallbackListener instagramAvailableClickListener;
    private final CallbackListener fbEnabledClickListener;
    private final CallbackListener instagramEnabledClickListener;
    private final CallbackListener fbAvailableClickListener;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.profile_options_dialog_frame_layout, 5);
        sViewsWithIds.put(R.id.frame_next, 6);
        sViewsWithIds.put(R.id.adding_social_vk, 7);
        sViewsWithIds.put(R.id.add_tw, 8);
        sViewsWithIds.put(R.id.adding_social_tw, 9);
        sViewsWithIds.put(R.id.add_vk, 10);
        sViewsWithIds.put(R.id.check_chosen, 11);
        sViewsWithIds.put(R.id.add_fb, 12);
        sViewsWithIds.put(R.id.adding_social_fb, 13);
        sViewsWithIds.put(R.id.add_inst, 14);
        sViewsWithIds.put(R.id.adding_social_inst, 15);
    }

    public ProfileOptionsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ProfileOptionsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is ever registered for change tracking; views reach
        // DialogContainerBinding strictly by argument position.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (FrameLayout) bindings[0], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[5], (View) bindings[6]);
        this.frameContainer1.setTag(null);
        this.frameContainer2.setTag(null);
        this.frameContainer3.setTag(null);
        this.frameContainer4.setTag(null);
        this.frameContainer5.setTag(null);
        // Tag id under which data binding stores the binding on its root view
        root.setTag(R.id.dataBinding, this);
        // These numbers are the flags onClick switches on: 1 fb available, 2 instagram
        // available, 3 fb enabled, 4 instagram enabled.
        this.instagramAvailableClickListener = new CallbackListener(this, 2);
        this.fbEnabledClickListener = new CallbackListener(this, 3);
        this.instagramEnabledClickListener = new CallbackListener(this, 4);
        this.fbAvailableClickListener = new CallbackListener(this, 1);
        // Bit 4 makes the first pass attach the click listeners and set visibility.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 92 sets dialog with bit 1 and id 44 sets photoCallback with bit 2; any other id
        // returns false to report the variable as unknown. executeBindings never tests bit 2,
        // because onClick reads photoCallback at click time.
        if (92 == variableId) {
            this.mDialog = (SocialState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else if (44 == variableId) {
            this.mPhotoCallback = (MediaUploadManager.Callback) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int flag) {
        boolean postViewModel = false;
        switch (flag) {
            case 1:
                MediaUploadManager.Callback postViewModel2 = this.mPhotoCallback;
                postViewModel = postViewModel2 != null;
                if (postViewModel) {
                    postViewModel2.onStart();
                    break;
                }
                break;
            case 2:
                MediaUploadManager.Callback postViewModel3 = this.mPhotoCallback;
                postViewModel = postViewModel3 != null;
                if (postViewModel) {
                    postViewModel3.onProgress();
                    break;
                }
                break;
            case 3:
                MediaUploadManager.Callback postViewModel4 = this.mPhotoCallback;
                postViewModel = postViewModel4 != null;
                if (postViewModel) {
                    postViewModel4.onError();
                    break;
                }
                break;
            case 4:
                MediaUploadManager.Callback postViewModel5 = this.mPhotoCallback;
                if (postViewModel5 != null) {
                    postViewModel = true;
                }
                if (postViewModel) {
                    postViewModel5.onComplete();
                    break;
                }
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        int frameContainer3Visibility;
        int frameContainer4Visibility;
        long j;
        int frameContainer5Visibility;
        int frameContainer6Visibility;
        // Take and clear the flags under the lock, so changes made during this pass schedule
        // another one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SocialState dialog = this.mDialog;
        // 5 is bit 1 (dialog) plus bit 4 (full rebind); a change to bit 2 alone skips the
        // visibility work.
        long j2 = j & 5;
        if (j2 != 0) {
            boolean dialogInstagramAvailable;
            boolean dialogFbEnabled;
            boolean dialogInstagramEnabled;
            boolean dialogFbAvailable;
            // A null dialog reads as all false, so every container is hidden.
            if (dialog != null) {
                dialogInstagramAvailable = dialog.getInstagramAvailable();
                dialogFbEnabled = dialog.getFbEnabled();
                dialogInstagramEnabled = dialog.getInstagramEnabled();
                dialogFbAvailable = dialog.getFbAvailable();
            } else {
                dialogFbAvailable = false;
                dialogInstagramAvailable = false;
                dialogFbEnabled = false;
                dialogInstagramEnabled = false;
            }
            // These ORs record in the local j which way each flag went; they leave mDirtyFlags
            // alone and do not change the j & 4 and j & 5 tests below.
            if (j2 != 0) {
                j = dialogInstagramAvailable ? j | 64 : j | 32;
            }
            if ((j & 5) != 0) {
                j = dialogFbEnabled ? j | 16 : j | 8;
            }
            if ((j & 5) != 0) {
                j = dialogInstagramEnabled ? j | 1024 : j | 512;
            }
            if ((j & 5) != 0) {
                j = dialogFbAvailable ? j | 256 : j | 128;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, a dialog with only fbEnabled
            // true shows frameContainer2 and hides the other three.
            frameContainer6Visibility = dialogInstagramAvailable ? 0 : 8;
            frameContainer3Visibility = dialogFbEnabled ? 0 : 8;
            frameContainer4Visibility = dialogInstagramEnabled ? 0 : 8;
            frameContainer5Visibility = dialogFbAvailable ? 0 : 8;
        } else {
            // Placeholders only; this path never reaches setVisibility, because that block needs j
            // & 5.
            frameContainer3Visibility = 0;
            frameContainer4Visibility = 0;
            frameContainer5Visibility = 0;
            frameContainer6Visibility = 0;
        }
        // Bit 4 is only set on a full rebind
        if ((j & 4) != 0) {
            // Each container gets the listener whose flag also controls its visibility:
            // frameContainer2 fb enabled (onError), frameContainer3 instagram enabled
            // (onComplete), frameContainer4 fb available (onStart), frameContainer5 instagram
            // available (onProgress).
            this.frameContainer2.setOnClickListener(this.fbEnabledClickListener);
            this.frameContainer3.setOnClickListener(this.instagramEnabledClickListener);
            this.frameContainer4.setOnClickListener(this.fbAvailableClickListener);
            this.frameContainer5.setOnClickListener(this.instagramAvailableClickListener);
        }
        if ((j & 5) != 0) {
            // Each local's number is one higher than the container it sets; for example,
            // frameContainer3Visibility goes to frameContainer2.
            this.frameContainer2.setVisibility(frameContainer3Visibility);
            this.frameContainer3.setVisibility(frameContainer4Visibility);
            this.frameContainer4.setVisibility(frameContainer5Visibility);
            this.frameContainer5.setVisibility(frameContainer6Visibility);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
