/*
 * Connects two clickable views of a small layout to a SendMediaVM: clicking icon calls
 * resetNavigation and clicking actionButton calls verifyAndSend, each only when a view model is
 * set. Both clicks go through CallbackListener objects that are created once in the constructor,
 * tagged with source ids 1 and 2, and routed back to onClick. setVariable only stores the view
 * model, and executeBindings attaches the listeners on a full rebind. Each click therefore reads
 * whatever view model is current at that moment.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.SendMediaVM;

public class NoPermissionStoryCameraLayoutBindingImpl extends ProfileActionsBinding implements CallbackListener.OnClickListener {

    /**
     * Maps the ids of untagged views to slots 3 to 6 of the bindings array.
     */
    private static final SparseIntArray VIEWS;
    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(com.priteno.R.id.action_container, 3);
        VIEWS.put(com.priteno.R.id.action_icon, 4);
        VIEWS.put(com.priteno.R.id.firstContainer, 5);
        VIEWS.put(com.priteno.R.id.action_text1, 6);
    }
    /**
     * Created once and reused, so every full rebind attaches the same listener objects instead of
     * allocating new ones.
     */
    private final CallbackListener mCallback2;
    private final CallbackListener mCallback3;

    private long dirtyFlags = -1;
    public NoPermissionStoryCameraLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS));
    }
    private NoPermissionStoryCameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.actionContainer.setTag(null);
        // Associates the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 must match the case labels in onClick; an id without a matching case is
        // ignored.
        mCallback2 = new CallbackListener(this, 1);
        mCallback3 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, and the value is cast to SendMediaVM, so an object of
        // another type throws ClassCastException here.
        if (92 == variableId) {
            this.viewModel = (SendMediaVM) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public final void onClick(int sourceId) {
        // sourceId selects the action; any id other than 1 or 2 falls through the switch and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseViewModel2 viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped silently.
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SendMediaVM viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.verifyAndSend();
                }
                break;
            }
        }
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. Setting a new view model sets only bit 0x1
        // and skips this step, which is enough because the callbacks look up the view model on
        // every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
        }
    }
}
