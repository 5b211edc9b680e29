/*
 * Abstract holder for a single FrameLayout named frame plus a VerifyProfileViewModel slot. The
 * constructor passes the observable slot count i through to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.VerifyProfileViewModel;

public abstract class SingleFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    protected VerifyProfileViewModel viewModel;

    protected SingleFrameBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.frame = frameLayout;
    }
}
