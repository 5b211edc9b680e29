/*
 * Connects a dialog layout's two clickable views to a CallbackDialogViewModel. The constructor
 * creates one CallbackListener per button, each given this binding and an id that onClick switches
 * on, then calls invalidateAll so the first executeBindings pass attaches them. setVariable only
 * stores the model and requests a rebind, while onClick reads the model when the click happens, so
 * a model set after the listeners are attached still receives clicks. Dirty flags are read and
 * written only while synchronized on this binding.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.dialog.CallbackDialogViewModel;

/**
 * Binds a callback dialog view model to two buttons. Dirty bits: 0x1 view model, 0x2 first bind.
 */
public class InstagramSuccessPopupBinding extends DialogBinding4 implements CallbackListener.OnClickListener {

    @NonNull
    private final AppCompatImageView firstButton;
    @NonNull
    private final FrameLayout secondButton;
    private final CallbackListener secondClickHandler;
    private final CallbackListener firstClickHandler;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InstagramSuccessPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 92 sets the view model; any other id returns false.
        if (92 == variableId) {
            this.mViewModel = (CallbackDialogViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId) {
        // Id 2 comes from the second button and calls confirm, and id 1 from the first button
        // calls invokeCallback. With a null model, or for any other id, a click does nothing.
        switch (callbackId) {
            case 2:
                CallbackDialogViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.confirm();
                }
                break;
            case 1:
                CallbackDialogViewModel ViewModel1 = mViewModel;
                boolean ViewModelJavaLangObjectNull1 = false;
                ViewModelJavaLangObjectNull1 = (ViewModel1) != (null);
                if (ViewModelJavaLangObjectNull1) {
                    ViewModel1.invokeCallback();
                }
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit set during this pass stays for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Listeners are attached only on first bind; setting the view model (0x1) does not touch
        // them.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.firstButton.setOnClickListener(firstClickHandler);
            this.secondButton.setOnClickListener(secondClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private InstagramSuccessPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The outer layout sits in slot 0, the first button in 1 and the second in 2.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton = (AppCompatImageView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (FrameLayout) bindings[2];
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onClick; swapping them would swap confirm and
        // invokeCallback.
        this.secondClickHandler = new CallbackListener(this, 2);
        this.firstClickHandler = new CallbackListener(this, 1);
        // Called after both handlers exist, so the 0x2 pass it schedules has listeners to attach.
        invalidateAll();
    }

}
