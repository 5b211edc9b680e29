/*
 * Wires three clickable views to view-model actions through CallbackListener relays that share one
 * onClick: relay 1 on avatarImage calls resetNavigation, relay 2 on divider calls saveMedia, and
 * relay 3 on actionButton calls verifyAndSend. The listeners are attached on a full pass (bit 2,
 * set by invalidateAll). Each click reads mViewModel afresh, so a SendMediaVM set through id 92
 * takes effect without re-attaching them.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.SendMediaVM;

public class NoPermissionCameraFragmentBindingImpl extends AbstractActionButtonsBinding implements CallbackListener.OnClickListener {

    /**
     * Views found by id only: slots 4 to 11 are passed to the superclass, but nothing here binds
     * them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gamesButton, 4);
        sViewsWithIds.put(R.id.galleryButton, 5);
        sViewsWithIds.put(R.id.cameraButton, 6);
        sViewsWithIds.put(R.id.flipCameraButton, 7);
        sViewsWithIds.put(R.id.flashButton, 8);
        sViewsWithIds.put(R.id.muteButton, 9);
        sViewsWithIds.put(R.id.timerButton, 10);
        sViewsWithIds.put(R.id.timerTitle, 11);
    }

    private final CallbackListener mListener1;
    private final CallbackListener mListener2;
    private final CallbackListener mListener3;

    /**
     * Bit 1 marks a new view model and bit 2 a full pass; invalidateAll in the constructor
     * replaces the initial -1.
     */
    private long dirtyFlags = -1;

    public NoPermissionCameraFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private NoPermissionCameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Slots 0 to 3 are the tagged views whose tags are cleared below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (FrameLayout) bindings[4], (FrameLayout) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TableLayout) bindings[7], (View) bindings[2]);
        this.avatarImage.setTag(null);
        this.actionButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mListener2 = new CallbackListener(this, 2);
        this.mListener3 = new CallbackListener(this, 3);
        this.mListener1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId) {
        boolean hasVm = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    SendMediaVM vm = this.mViewModel;
                    if (vm != null) {
                        hasVm = true;
                    }
                    if (hasVm) {
                        vm.verifyAndSend();
                    }
                }
            } else {
                SendMediaVM vm2 = this.mViewModel;
                if (vm2 != null) {
                    hasVm = true;
                }
                if (hasVm) {
                    vm2.saveMedia();
                }
            }
        } else {
            BaseViewModel2 vm3 = this.mViewModel;
            if (vm3 != null) {
                hasVm = true;
            }
            if (hasVm) {
                vm3.resetNavigation();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 attaches listeners; a new model (bit 1) alone leaves them in place, which is
        // enough because onClick reads the model at click time.
        if ((dirtyFlags & 2) != 0) {
            this.avatarImage.setOnClickListener(this.mListener1);
            this.actionButton.setOnClickListener(this.mListener3);
            this.divider.setOnClickListener(this.mListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        if (92 == variableId) {
            this.mViewModel = (SendMediaVM) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so no field change ever marks this binding dirty.
        return false;
    }
}
