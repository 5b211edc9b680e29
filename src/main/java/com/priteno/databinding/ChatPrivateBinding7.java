/*
 * Abstract data binding base that keeps a ChatPrivateVM in a protected field, leaves its setter to
 * subclasses and passes construction straight to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatPrivateVM;

public abstract class ChatPrivateBinding7 extends ViewDataBinding {
    public abstract void setViewModel(ChatPrivateVM chatPrivateVM);

    protected ChatPrivateBinding7(Object obj, View view, int i) {
        super(obj, view, i);
    }

    protected ChatPrivateVM viewModel;
}
