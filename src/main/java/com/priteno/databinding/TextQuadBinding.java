/*
 * Abstract data-binding base that exposes four text labels for an OwnProfileViewModel. Each
 * subclass must implement setViewModel.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.OwnProfileViewModel;

public abstract class TextQuadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    protected OwnProfileViewModel viewModel;
    /**
     * All eight view arguments share the AppCompatTextView type, so a positional mistake compiles
     * without error. The four public labels come from positions 3, 4, 6 and 7.
     */
    protected TextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atxtSub1, AppCompatTextView atxtSub2, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView atxtSub3, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView atxtSub4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
    /**
     * Abstract, so each subclass decides how the given model is stored and applied to the labels.
     */
    public abstract void setViewModel(OwnProfileViewModel viewModel);
}
