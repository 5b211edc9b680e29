/*
 * Declares the bound views of a profile actions layout, with a SendMediaVM variable in a protected
 * field that binding code assigns; the constructor stores three of the passed views in public
 * fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SendMediaVM;

public abstract class ProfileActionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final AppCompatImageView icon;
    protected SendMediaVM viewModel;

    /**
     * Fields are filled by position: the first image view becomes icon, the button becomes
     * actionButton and the first LinearLayout becomes actionContainer.
     */
    protected ProfileActionsBinding(Object bindingitem, View root, int rebind, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(bindingitem, root, rebind);
        this.icon = appCompatImageView;
        this.actionButton = appCompatButton;
        this.actionContainer = linearLayout;
    }
}
