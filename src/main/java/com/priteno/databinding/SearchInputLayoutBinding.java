/*
 * Abstract binding that exposes two RelativeLayout containers, an EditText and a
 * CircularProgressBar, and binds a ProfileEditViewModel through an abstract setter.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfileEditViewModel;
import com.priteno.views.CircularProgressBar;

public abstract class SearchInputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final CircularProgressBar progressView;

    /**
     * Null until setViewModel is called on the concrete binding.
     */
    protected ProfileEditViewModel viewModel;

    protected SearchInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout topContainer, RelativeLayout bottomContainer, EditText inputField, CircularProgressBar progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.inputField = inputField;
        this.progressView = progressView;
    }

    /**
     * Declared abstract here so code holding this base type can supply the model without knowing
     * which concrete binding it has.
     */
    public abstract void setViewModel(ProfileEditViewModel viewModel);
}
