/*
 * Abstract data binding base that keeps a ChatViewModel in a protected field, leaves its setter to
 * subclasses and passes construction straight to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatViewModel;

public abstract class ViewModelBinding3 extends ViewDataBinding {
    public abstract void setViewModel(ChatViewModel chatViewModel);

    protected ViewModelBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }

    protected ChatViewModel viewModel;
}
