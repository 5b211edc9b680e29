/*
 * Wires three clickable views of a dialog (a close image, an action button and a text button) to
 * one onClick dispatcher keyed by a source id. The constructor creates one CallbackListener per
 * view, executeBindings attaches them, and setVariable only stores the ActionViewModel. Each click
 * reads the view model field at click time, so a model set after binding takes effect without
 * reattaching listeners. All three clicks do nothing while the model is null.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.managers.AppManager;
import com.priteno.viewmodels.dialog.ActionViewModel;

public class DialogButtonsBinding2 extends DialogBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Puts the separator, found by id, at index 4 of the five-slot array; indexes 0 to 3 hold
        // the root layout and the three clickable views.
        viewIdMap.put(R.id.dialogButtonSeparator, 4);
    }

    @NonNull
    private final AppCompatImageView closeImage;
    @NonNull
    private final FrameLayout actionButton;
    @NonNull
    private final AppCompatTextView textButton;
    private final CallbackListener textButtonClickCallback;
    private final CallbackListener actionButtonClickCallback;
    private final CallbackListener closeImageClickCallback;

    public DialogButtonsBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
    }

    /**
     * Only the separator is handed to DialogBinding, while the clickable views stay in private
     * fields that executeBindings uses for listeners.
     */
    private DialogButtonsBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (View) _bindings[4]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        this.closeImage = (AppCompatImageView) _bindings[1];
        this.closeImage.setTag(null);
        this.actionButton = (FrameLayout) _bindings[2];
        this.actionButton.setTag(null);
        this.textButton = (AppCompatTextView) _bindings[3];
        this.textButton.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Each source id picks a branch in onClick and must stay paired with its view: 1
        // close, 2 action, 3 text.
        textButtonClickCallback = new CallbackListener(this, 3);
        actionButtonClickCallback = new CallbackListener(this, 2);
        closeImageClickCallback = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                ActionViewModel viewModel = DialogButtonsBinding2.this.viewModel;
                if (viewModel != null) {
                    viewModel.invokeCallback();
                }
                break;
            }
            case 2: {
                ActionViewModel viewModel = DialogButtonsBinding2.this.viewModel;
                if (viewModel != null) {
                    AppManager.INSTANCE.rateApp();
                }
                break;
            }
            case 3: {
                ActionViewModel viewModel = DialogButtonsBinding2.this.viewModel;
                if (viewModel != null) {
                    viewModel.invokeCallback();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, the only bit executeBindings tests, so each call reattaches the same three
     * listener objects.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Id 92 stores the ActionViewModel and sets bit 0x1. The next pass tests only 0x2, so no view
     * changes, and the new model is seen by the next click. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            viewModel = (ActionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listeners are set only on passes carrying bit 0x2, which means after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImage.setOnClickListener(closeImageClickCallback);
            this.actionButton.setOnClickListener(actionButtonClickCallback);
            this.textButton.setOnClickListener(textButtonClickCallback);
        }
    }
}
